/*
 * Declares an empty interface with no methods for other code to implement.
 */
package uniqu.digtap.uniquedigitalapp;

public interface ApiService {
}
