/*
 * Stand-in for the platform's server: placeholder, filled by its issue.
 */
package stub;

public class StubDevices {

	StubDevices(StubServer server) {
	}
}
