// Stand-in for the Baidu location SDK's BDLocation (not served as a jar): only the members this app calls.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final String city;
    private final String district;

    BDLocation(double latitude, double longitude, double altitude, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.city = city;
        this.district = district;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** Null unless the option asked for the address. */
    public String getCity() {
        return city;
    }

    /** Null unless the option asked for the address. */
    public String getDistrict() {
        return district;
    }
}
