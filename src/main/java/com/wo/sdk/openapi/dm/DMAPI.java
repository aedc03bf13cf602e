package com.wo.sdk.openapi.dm;

import com.wo.sdk.openapi.dm.domain.GetDmUidRequest;
import com.wo.sdk.openapi.dm.domain.GetDmUidResponse;

/**
 * DMAPIimpl implements this by sending the IMSI as a query parameter.
 */
public interface DMAPI {
	/**
	 * 获取DM UID
	 * 
	 * @param dmUidRequest
	 *            获取DM UID请求
	 * @return 获取DM UID响应
	 */
	public GetDmUidResponse getDmUid(GetDmUidRequest dmUidRequest);
}
