package io.galrotec.apkinstaller.misc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s

/**
 * fragments and titles share positions, so titles needs at least as many entries as fragments.
 */
class TabPagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>, private val titles: Array<String>)
    : s(fm) {

    override fun p(position: Int): Fragment = fragments[position]

    override fun c(): Int = fragments.size

    override fun e(position: Int): CharSequence? {
        return titles[position] ?: super.e(position)
    }
}
