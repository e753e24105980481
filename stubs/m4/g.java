// Stands in for the Play Integrity client's manager factory (minified name; not served). Plain.
package m4;

public final class g {
}
