// Stand-in for the ad SDK's g50 (not served): a value its i50, l50, r50 and w50 helpers take.
package yads;

public class g50 {}
