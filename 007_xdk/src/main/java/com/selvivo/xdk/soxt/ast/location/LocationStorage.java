/*
 * Maps definition objects to their source Location in a Hashtable, either built from a Located
 * event's system id, line and column or stored as given. Lookups never return null: an object with
 * no entry gets a new Location of three "?" strings.
 */
package com.selvivo.xdk.soxt.ast.location;

import com.selvivo.xdk.base.event.Located;
import com.selvivo.xdk.swi.soxt.ast.DefinitionType;

import java.util.Hashtable;

public class LocationStorage {
    private Hashtable locationMap = null;

    public LocationStorage() {
        this.locationMap = new Hashtable();
    }

    public void addLocation(DefinitionType object, Located location) {
        Location loc = new Location(
                                    location.getSystemId(),
                                    location.getLine(),
                                    location.getColumn());
        // Adding a second location for the same object replaces the first.
        locationMap.put(object, loc);
    }

    public void addLocation(DefinitionType object, Location location) {
        locationMap.put(object, location);
    }

    public Location getLocation(DefinitionType object) {
        Location temp = (Location) locationMap.get(object);
        if (temp == null) {
            // The placeholder is not stored, so each miss creates a new object.
            temp = new Location("?", "?", "?");
        }
        return temp;
    }

}
