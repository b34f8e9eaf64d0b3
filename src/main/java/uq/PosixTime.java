package uq;

/**
 * <p>A moment counted in POSIX seconds since 1970-01-01T00:00:00Z, with the nanoseconds of the
 * second. </p>
 */
public interface PosixTime {

    long getPosixTime();

    int getNanosecond();
}
