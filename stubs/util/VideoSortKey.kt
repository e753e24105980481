// Stands in for expo-video's ordering key of its video views (npm-only Expo module). Plain: every
// view has the same key, so a sort keeps the views in the order given.
package util

import expo.modules.video.VideoView

fun VideoView.videoSortKey(): Int = 0
