package com.mivorio.dev8656.app294838;

/**
 * A network that nothing creates here (no SDK): it loads and shows nothing.
 */
final class AdMobAdNetwork extends AdNetwork {
}
