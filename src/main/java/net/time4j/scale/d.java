package net.time4j.scale;

/**
 * <p>Describes a platform dependent source for current time. </p>
 */
public interface d {

    /**
     * <p>Yields the platform (as short description). </p>
     *
     * @return  String
     */
    String getPlatform();

    /**
     * <p>Yields the current system time of this platform. </p>
     *
     * @return  long
     */
    long getNanos();

}
