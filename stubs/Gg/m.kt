// Stands in for expo-video's default player settings (minified name; npm-only Expo module). Plain.
package Gg

class m
