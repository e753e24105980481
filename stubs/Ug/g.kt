// Stands in for Expo modules core's conversion options (minified name; npm only).
package Ug

class g
