package net.prinevel.calendar.astro;

import java.time.Instant;
import java.time.LocalDate;

/**
 * <p>Sunset at a place on the earth (the sunrise equation with the mean solar position),
 * for the members the app calls from the renamed Time4J package. </p>
 */
public final class SolarTime {

    private static final double J2000 = 2451545.0;

    private final double latitude;
    private final double longitude;
    private final int altitude;

    private SolarTime(double latitude, double longitude, int altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    /**
     * <p>The Kaaba in Mecca. </p>
     */
    public static SolarTime ofMecca() {
        return new SolarTime(21.4225, 39.8262, 298);
    }

    /**
     * <p>The moment of sunset on the given calendar date at this place. </p>
     */
    public Instant sunset(LocalDate date) {
        double n = date.toEpochDay() - 10957;
        double jStar = n - this.longitude / 360.0;
        double m = Math.toRadians((357.5291 + 0.98560028 * jStar) % 360.0);
        double c = 1.9148 * Math.sin(m) + 0.0200 * Math.sin(2 * m) + 0.0003 * Math.sin(3 * m);
        double lambda = Math.toRadians((Math.toDegrees(m) + c + 180.0 + 102.9372) % 360.0);
        double transit = J2000 + jStar + 0.0053 * Math.sin(m) - 0.0069 * Math.sin(2 * lambda);
        double sinDecl = Math.sin(lambda) * Math.sin(Math.toRadians(23.4397));
        double cosDecl = Math.cos(Math.asin(sinDecl));
        double phi = Math.toRadians(this.latitude);
        double h0 = Math.toRadians(-0.833 - 2.076 * Math.sqrt(this.altitude) / 60.0);
        double omega = Math.acos((Math.sin(h0) - Math.sin(phi) * sinDecl) / (Math.cos(phi) * cosDecl));
        double set = transit + Math.toDegrees(omega) / 360.0;
        return Instant.ofEpochMilli(Math.round((set - 2440587.5) * 86400000.0));
    }
}
