// Stand-in for AndroidProcesses' AndroidAppProcess (jaredrummler android-processes, copied into
// the app's package and not in the tree): one running app process, its name, pid and whether it
// runs in the foreground.
package com.velviria.almanac.base.util.processutil.models;

public class AndroidAppProcess {

    public final String name;
    public final int pid;
    public final boolean foreground;

    public AndroidAppProcess(String name, int pid, boolean foreground) {
        this.name = name;
        this.pid = pid;
        this.foreground = foreground;
    }

    /**
     * The package: the process name up to its ':' suffix, if any.
     */
    public String getPackageName() {
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(0, colon);
    }
}
