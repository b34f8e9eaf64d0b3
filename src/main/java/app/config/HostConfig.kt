/*
 * Mutable host settings; the path is derived once at initialization and ignores later host
 * changes.
 */
package app.config

object HostConfig {
    var HOST_JINGSUAN = "service.example"
    var HOST_JINGSUAN_PATH = "https://$HOST_JINGSUAN"

}
