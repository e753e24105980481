// Stand-in for Expo's ModulesProvider (Expo modules are npm-only, not served): the interface the
// generated module list implements.
package expo.modules.kotlin

interface ModulesProvider
