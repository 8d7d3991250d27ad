/*
 * Serves a fixed array of fragments to a pager, taking each tab title from a parallel array at the
 * same position.
 */
package io.galrotec.apkinstaller.misc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(fm: FragmentManager, private val fragments: Array<Fragment>, private val titles: Array<String>)
    : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence? {
        // The titles array needs an entry for every fragment position, or this throws.
        return titles[position] ?: super.getPageTitle(position)
    }
}
