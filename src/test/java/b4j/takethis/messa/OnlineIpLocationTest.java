/*
 * Checks the location lookup in three steps after one start. The start-up lookup cannot reach its
 * host and leaves the default coordinates. A lookup against a local geo server fills in the
 * location and writes IP2L.dat. With that server stopped, the next lookup falls back to the cached
 * values.
 */
package b4j.takethis.messa;

import static b4j.takethis.messa.BehindTheCheck.fx;
import static b4j.takethis.messa.BehindTheCheck.waitUntil;
import static org.junit.jupiter.api.Assertions.assertEquals;

import anywheresoftware.b4a.keywords.Common;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

/** The PC located through the geo-service stand-in, the answer cached in IP2L.dat, the cache used when the service is down. */
class OnlineIpLocationTest {
    /**
     * Sets the source URL and connects with the {ip-address} placeholder filled in. It then waits
     * until the lookup's timeout timer is off, which marks the end of the lookup whether it
     * succeeded or not.
     */
    static void lookUp(String url) throws Exception {
        fx(() -> {
            main._ip2l._src_url = url;
            main._ip2l._connect(main._ip2l._src_url.replace("{ip-address}", "%22%22"));
        });
        waitUntil("lookup ended", () -> !main._ip2l._timeout.getEnabled());
    }

    @Test
    void locationIsLookedUpCachedAndTheCacheUsedWhenTheServiceIsDown() throws Exception {
        BehindTheCheck.start();
        // the start's own lookup (the code's host, unreachable here) ends with no cache: the default place
        waitUntil("start-up lookup ended", () -> !main._ip2l._timeout.getEnabled());
        assertEquals(-22.0, (double) fx(() -> main._ip2l._geodata.Latitude));
        assertEquals(133.0, (double) fx(() -> main._ip2l._geodata.Longitude));

        HttpServer geo = standins.GeoServer.start(0);
        String url = "http://127.0.0.1:" + geo.getAddress().getPort() + "/geo.json?host={ip-address}";
        lookUp(url);
        assertEquals("Sydney NSW AU", fx(() -> main._ip2l._geodata.City + " " + main._ip2l._geodata.StateCode + " " + main._ip2l._geodata.CountryCode));
        assertEquals(-33.8688, (double) fx(() -> main._ip2l._geodata.Latitude));
        // The cache file holds the answer under short keys, and the longitude is compared as text.
        var cache = Common.File.ReadMap(main._ip2l._ip2l_filepath, "IP2L.dat");
        assertEquals("Sydney", cache.Get("CTY"));
        assertEquals("151.2093", String.valueOf(cache.Get("LON")));

        geo.stop(0);
        lookUp(url);
        // City and longitude now come from IP2L.dat as written in the step before, while the
        // address is the local one.
        assertEquals("Sydney 127.0.0.1", fx(() -> main._ip2l._geodata.City + " " + main._ip2l._geodata.InternetIP));
        assertEquals(151.2093, (double) fx(() -> main._ip2l._geodata.Longitude));
    }
}
