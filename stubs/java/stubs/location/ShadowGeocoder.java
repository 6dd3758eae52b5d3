/*
 * Stand-in for the platform geocoder's backend (Google's geocoding service), which Robolectric does not have. A
 * Robolectric shadow of android.location.Geocoder: getFromLocation answers from the table of places in
 * stubs/data/places.json, the nearest places to the point first, at most maxResults of them, none when the table
 * has none. Each address carries the place's admin area, locality, sub-locality and one address line.
 */
package stubs.location;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class ShadowGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        List<JsonObject> places = new ArrayList<>();
        for (JsonElement place : JsonParser.parseString(Files.readString(Path.of("stubs/data/places.json")))
                .getAsJsonObject().getAsJsonArray("places")) {
            places.add(place.getAsJsonObject());
        }
        places.sort(Comparator.comparingDouble(place -> Math.hypot(
                place.get("lat").getAsDouble() - latitude, place.get("lon").getAsDouble() - longitude)));
        List<Address> addresses = new ArrayList<>();
        for (JsonObject place : places.subList(0, Math.min(maxResults, places.size()))) {
            Address address = new Address(Locale.JAPAN);
            address.setLatitude(place.get("lat").getAsDouble());
            address.setLongitude(place.get("lon").getAsDouble());
            address.setAdminArea(place.get("admin_area").getAsString());
            address.setLocality(place.get("locality").getAsString());
            address.setSubLocality(place.get("sub_locality").getAsString());
            address.setAddressLine(0, place.get("address_line").getAsString());
            addresses.add(address);
        }
        return addresses;
    }
}
