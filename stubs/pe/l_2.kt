// Stands in for expo-file-system's picker success (minified name; npm only): the picked paths.
package pe

class l_2(val paths: List<expo.modules.filesystem.FileSystemPath>)
