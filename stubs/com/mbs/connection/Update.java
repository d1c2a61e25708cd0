// Stand-in for the MBS connection: no server to register with here.
package com.mbs.connection;

public class Update {
	public static void registerPlugin(String name, String version) {}
}
