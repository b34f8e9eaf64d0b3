// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan:autosize, not served): marks an activity
// whose density is left unadapted; nothing adapts densities here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
