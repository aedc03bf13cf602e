/*
 * Stand-in for the platform's server: placeholder, filled by its issue.
 */
package stub;

public class StubContacts {

	StubContacts(StubServer server) {
	}
}
