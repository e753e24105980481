// Stand-in for the ad SDK's listener argument qi4 (not served); plain.
package yads;

public class qi4 {}
