// Stand-in for the MBS paths: plugins/MBS, or the folder -Dmbs.path names.
package com.mbs.utils;

import java.io.File;

public class MBSPath {
	public static File configPath(String name) { return new File(System.getProperty("mbs.path", "plugins/MBS"), name); }
}
