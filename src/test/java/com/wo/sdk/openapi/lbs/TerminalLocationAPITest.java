package com.wo.sdk.openapi.lbs;

import static com.wo.sdk.StandIn.request;
import static org.junit.Assert.*;

import com.wo.sdk.StandIn;
import com.wo.sdk.openapi.lbs.domain.*;
import com.wo.sdk.openapi.lbs.impl.TerminalLocationAPIimpl;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * Covers the lbs terminal location API: distance, city and location queries, the location query
 * that needs an auth code, and the three async queries that post their answers to a notify URL. It
 * also starts and stops periodic notifications. The two numbers NJ and BJ are used throughout, and
 * each lookup's expected city code, coordinates and description come from the same number. Async
 * answers are matched to their calls by session ID.
 */
public class TerminalLocationAPITest {
	/**
	 * The tests expect NJ to resolve to city code 025 and BJ to 010.
	 */
	static final String NJ = "13900000001", BJ = "13900000002";
	final TerminalLocationAPI api = new TerminalLocationAPIimpl();

	@Test
	public void distanceIsGreatCircle() throws Exception {
		GetDistanceRequest req = request(new GetDistanceRequest(), "/openapi/lbs/distance/v1.0", null);
		req.setLatitudeA(32.0603f);
		req.setLongitudeA(118.7969f);
		req.setLatitudeB(39.9042f);
		req.setLongitudeB(116.4074f);
		// The expected value uses the haversine formula. a and b are the two latitudes and d is
		// the longitude difference, all in radians.
		double a = Math.toRadians(32.0603f), b = Math.toRadians(39.9042f), d = Math.toRadians(116.4074f - 118.7969f);
		double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(d / 2), 2);
		GetDistanceResponse rsp = api.getDistance(req);
		assertEquals(0, rsp.getResultCode());
		// The distance is in metres, using an Earth radius of 6371000. For these points it is
		// about 898 km, and it must match to within 1 metre.
		assertEquals(2 * 6371000 * Math.asin(Math.sqrt(h)), rsp.getDistance(), 1);
	}

	@Test
	public void cityAndLocation() throws Exception {
		GetCityLocationRequest city = request(new GetCityLocationRequest(), "/openapi/lbs/city/v1.0", null);
		city.setDestination(BJ);
		CityResult c = api.getCityLocation(city).getResult();
		assertEquals(BJ, c.getDestination());
		assertEquals("010", c.getCityCode());
		// Only the presence of localTime is checked, since its value depends on when the test
		// runs.
		assertNotNull(c.getLocalTime());
		GetLocationRequest loc = request(new GetLocationRequest(), "/openapi/lbs/location/v1.0", null);
		loc.setDestination(NJ);
		LocationResult l = api.getLocation(loc).getResult();
		assertEquals("Xinjiekou, Nanjing", l.getLocationDescription());
		assertEquals(32.0603f, l.getLatitude(), 1e-4);
		assertEquals(118.7969f, l.getLongitude(), 1e-4);
	}

	@Test
	public void locationProNeedsAuthCodeForDestination() throws Exception {
		GetLocationProRequest req = request(new GetLocationProRequest(), "/openapi/lbs/locationpro/v1.0", null);
		req.setDestination(BJ);
		// The request is sent first with no auth code. It must be refused with a nonzero code and
		// a null result.
		GetLocationProResponse refused = api.getLocationPro(req);
		assertNotEquals(0, refused.getResultCode());
		assertNull(refused.getResult());
		// The same request object is then given the code returned by signing in as BJ. After that,
		// the lookup succeeds and returns BJ's city and coordinates.
		req.setRequest(StandIn.signIn(BJ));
		LocationProResult r = api.getLocationPro(req).getResult();
		assertEquals("010", r.getCityCode());
		assertEquals(39.9042f, r.getLatitude(), 1e-4);
		assertEquals(116.4074f, r.getLongitude(), 1e-4);
	}

	@Test
	public void asyncLocationsNotify() throws Exception {
		// Each async call gets its own receiver, so each notification can be checked against its
		// own call's session ID.
		StandIn.Receiver cityTo = new StandIn.Receiver(), proTo = new StandIn.Receiver(), locTo = new StandIn.Receiver();
		AsyncGetCityLocationRequest city = request(new AsyncGetCityLocationRequest(), "/openapi/lbs/async/city/v1.0", null);
		city.setDestination(NJ);
		city.setNotifyURL(cityTo.url());
		String citySession = api.asyncGetCityLocation(city).getSessionID();
		AsyncGetLocationProRequest pro = request(new AsyncGetLocationProRequest(), "/openapi/lbs/async/locationpro/v1.0", null);
		pro.setDestination(NJ);
		pro.setNotifyURL(proTo.url());
		// The async pro call, like the synchronous one, carries a sign-in code for the same
		// destination.
		pro.setRequest(StandIn.signIn(NJ));
		String proSession = api.asyncGetLocationPro(pro).getSessionID();
		AsyncGetLocationRequest loc = request(new AsyncGetLocationRequest(), "/openapi/lbs/async/location/v1.0", null);
		loc.setDestination(NJ);
		loc.setNotifyURL(locTo.url());
		String locSession = api.asyncGetLocation(loc).getSessionID();

		// Each receiver's next() is read after all three calls have been made.
		JSONObject n = cityTo.next();
		assertEquals(citySession, n.getString("sessionID"));
		assertEquals("025", n.getJSONObject("result").getString("cityCode"));
		n = proTo.next();
		assertEquals(proSession, n.getString("sessionID"));
		// The notification carries the latitude as a JSON number, compared here as a double.
		assertEquals(32.0603, n.getJSONObject("result").getDouble("latitude"), 1e-6);
		n = locTo.next();
		assertEquals(locSession, n.getString("sessionID"));
		assertEquals(NJ, n.getJSONObject("result").getString("destination"));
		assertEquals("Xinjiekou, Nanjing", n.getJSONObject("result").getString("locationDescription"));
	}

	@Test
	public void periodNotificationStartsAndStopsOnce() throws Exception {
		// The same start and stop sequence runs once with JSON and once with XML request bodies.
		for (String type : new String[] { "application/json", "application/xml" }) {
			StartPeriodNotificationRequest start = request(new StartPeriodNotificationRequest(), "/openapi/lbs/periodnotification/v1.0", null);
			start.setContentType(type);
			start.setDestination(NJ);
			// The notify URL carries a query string with an ampersand, which the request has to
			// pass through in both JSON and XML.
			start.setNotifyURL(StandIn.uri("/notify?app=1&kind=period"));
			start.setInterval("60");
			String session = api.startPeriodNotification(start).getSessionID();
			assertNotNull(type, session);
			StopPeriodNotificationRequest stop = request(new StopPeriodNotificationRequest(), "/openapi/lbs/periodnotification/v1.0", null);
			stop.setSessionID(session);
			StopPeriodNotificationResponse stopped = api.stopPeriodNotification(stop);
			assertEquals(0, stopped.getResultCode());
			assertEquals(session, stopped.getSessionID());
			// Stopping the same session a second time must fail, so a session can be stopped only
			// once.
			assertNotEquals(0, api.stopPeriodNotification(stop).getResultCode());
		}
	}
}
