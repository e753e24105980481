// Stands in for Expo's React host factory's cache (npm only): the one React host the app builds.
package hostcache

import com.facebook.react.ReactHost

object ReactHostHolder {
    @JvmStatic
    var reactHost: ReactHost? = null
}
