/*
 * Declares an empty class with no fields or methods.
 */
package uniqu.digtap.uniquedigitalapp;

public class DataBindingTriggerClass {
}
