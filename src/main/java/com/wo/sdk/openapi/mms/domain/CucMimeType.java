/*
 * Holds MIME type strings for multimedia message attachments and maps each one to a file
 * extension. The static block fills the map once, when the class is first loaded. getFileType only
 * reads the map, so any lookup sees every entry. Several MIME types share an extension; for
 * example, all the MP3 spellings and the BMP pair do.
 */
package com.wo.sdk.openapi.mms.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * File types for MMS.
 */
public final class CucMimeType {
	public static final String IMAGE_JPEG = "image/jpeg";

	public static final String IMAGE_GIF = "image/gif";

	public static final String IMAGE_PNG = "image/png";

	public static final String IMAGE_BMP = "image/bmp";

	public static final String IMAGE_X_BMP = "image/x-bmp";

	public static final String APP_X_FLASH = "application/x-shockwave-flash";

	public static final String AUDIO_AMR = "audio/amr";

	public static final String AUDIO_X_AMR = "audio/x-amr";

	public static final String AUDIO_AMR_WB = "audio/amr-wb";

	public static final String AUDIO_BASIC = "audio/basic";

	public static final String AUDIO_WAV = "audio/wav";

	public static final String AUDIO_X_WAV = "audio/x-wav";

	public static final String AUDIO_MP3 = "audio/mp3";

	public static final String AUDIO_X_MP3 = "audio/x-mp3";

	public static final String AUDIO_MPG = "audio/mpg";

	public static final String AUDIO_X_MPG = "audio/x-mpg";

	public static final String AUDIO_MPEG = "audio/mpeg";

	public static final String AUDIO_X_MPEG = "audio/x-mpeg";

	public static final String AUDIO_MPG3 = "audio/mpg3";

	public static final String AUDIO_MPEG3 = "audio/mpeg3";

	public static final String AUDIO_MP4 = "audio/mp4";

	public static final String AUDIO_MP4A_LATM = "audio/mp4a-latm";

	public static final String AUDIO_RAWHZ = "audio/rawhz";

	public static final String AUDIO_WMA = "audio/wma";

	public static final String AUDIO_X_MS_WMA = "audio/x-ms-wma";

	public static final String VIDEO_MP4 = "video/mp4";

	public static final String VIDEO_MP4V_SE = "video/mp4v-se";

	public static final String VIDEO_MP4V_ES = "video/mp4v-es";

	public static final String VIDEO_MPEG4 = "video/mpeg4";

	public static final String VIDEO_X_PV_PVX = "video/x-pv-pvx";

	public static final String VIDEO_3GPP = "video/3gpp";

	public static final String APP_SDP = "application/sdp";

	public static final String VIDEO_WMV = "video/wmv";

	public static final String VIDEO_X_MS_ASF = "video/x-ms-asf";

	public static final String TEXT_PLAIN = "text/plain";

	/**
	 * Keys are the constants above. Values already start with a dot, so a caller can append one
	 * straight to a base name, e.g. "20240101" + ".png". Since many keys share one value, an
	 * extension cannot be mapped back to a single MIME type.
	 */
	public static final Map<String, String> MIME_FILE_TYPE_MAP;

	static {
		// A HashMap keyed by the full type string; later puts with the same key would replace
		// earlier ones, and each constant here is distinct.
		MIME_FILE_TYPE_MAP = new HashMap<String, String>();
		MIME_FILE_TYPE_MAP.put(IMAGE_JPEG, ".jpeg");
		MIME_FILE_TYPE_MAP.put(IMAGE_GIF, ".gif");
		MIME_FILE_TYPE_MAP.put(IMAGE_PNG, ".png");
		MIME_FILE_TYPE_MAP.put(IMAGE_BMP, ".bmp");
		MIME_FILE_TYPE_MAP.put(IMAGE_X_BMP, ".bmp");
		MIME_FILE_TYPE_MAP.put(APP_X_FLASH, ".swf");
		MIME_FILE_TYPE_MAP.put(AUDIO_AMR, ".amr");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_AMR, ".amr");
		MIME_FILE_TYPE_MAP.put(AUDIO_AMR_WB, ".awb");
		MIME_FILE_TYPE_MAP.put(AUDIO_BASIC, ".snd");
		MIME_FILE_TYPE_MAP.put(AUDIO_WAV, ".wav");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_WAV, ".wav");
		MIME_FILE_TYPE_MAP.put(AUDIO_MP3, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_MP3, ".mp3");
		// audio/mp3, audio/x-mp3, audio/mpg, audio/x-mpg, audio/mpeg, audio/x-mpeg, audio/mpg3 and
		// audio/mpeg3 all give ".mp3".
		MIME_FILE_TYPE_MAP.put(AUDIO_MPG, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_MPG, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_MPEG, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_MPEG, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_MPG3, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_MPEG3, ".mp3");
		MIME_FILE_TYPE_MAP.put(AUDIO_MP4, ".mp4");
		MIME_FILE_TYPE_MAP.put(AUDIO_MP4A_LATM, ".m4p");
		MIME_FILE_TYPE_MAP.put(AUDIO_WMA, ".wma");
		MIME_FILE_TYPE_MAP.put(AUDIO_X_MS_WMA, ".wma");
		MIME_FILE_TYPE_MAP.put(VIDEO_MP4, ".mp4");
		MIME_FILE_TYPE_MAP.put(VIDEO_MP4V_SE, ".mp4");
		MIME_FILE_TYPE_MAP.put(VIDEO_MP4V_ES, ".mp4");
		MIME_FILE_TYPE_MAP.put(VIDEO_MPEG4, ".mp4");
		MIME_FILE_TYPE_MAP.put(VIDEO_X_PV_PVX, ".pvx");
		MIME_FILE_TYPE_MAP.put(VIDEO_3GPP, ".3gpp");
		MIME_FILE_TYPE_MAP.put(APP_SDP, ".sdp");
		MIME_FILE_TYPE_MAP.put(VIDEO_WMV, ".wmv");
		MIME_FILE_TYPE_MAP.put(VIDEO_X_MS_ASF, ".asf");
		MIME_FILE_TYPE_MAP.put(TEXT_PLAIN, ".txt");
	}

	/**
	 * Get the file type corresponding to the MIME type.
	 *
	 * @param mimeType the MIME type.
	 * @return file type
	 */
	public static String getFileType(String mimeType) {
		// The lookup is exact and case-sensitive with no trimming: "image/png" gives ".png", but
		// "IMAGE/PNG" and " image/png" give null. A null argument also gives null, since HashMap
		// accepts a null key and none is stored. Any type not put in the static block gives null
		// too.
		return MIME_FILE_TYPE_MAP.get(mimeType);
	}
}
