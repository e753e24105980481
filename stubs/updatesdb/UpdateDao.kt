// Stands in for expo-updates' update DAO (npm only).
package updatesdb

interface UpdateDao
