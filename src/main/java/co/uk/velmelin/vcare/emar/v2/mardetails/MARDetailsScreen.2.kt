package co.uk.velmelin.vcare.emar.v2.mardetails

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import co.uk.velmelin.vcare.emar.v2.getLogger

import org.slf4j.Logger

/**
 * Adds one more attach listener to the pager's inner RecyclerView on every call. The scroll target
 * comes from currentItemIndexProvider at attach time.
 */
fun forceViewPagerScrollToInitialPositionHack(
    viewPager2: ViewPager2,
    currentItemIndexProvider: () -> Int?
) {
    val marDetailsViewPagerRecyclerView = getRecyclerView(viewPager2)
    marDetailsViewPagerRecyclerView
        .addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {

                private val LOG: Logger = getLogger(javaClass)

                // Detaches always decrement, but attaches increment only while the provider
                // returns an index, so this count can drop below zero.
                private var attachedViewCount = 0

                override fun onChildViewDetachedFromWindow(view: View) {
                    attachedViewCount--;
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    // A null index means the attach is neither counted nor followed by a scroll.
                    currentItemIndexProvider()?.let { currentIndex ->
                        attachedViewCount++
                        LOG.debug("attachedViewCount={}", attachedViewCount)
                        // RecyclerView has many views attached to it, and we want to get notified only when
                        // this attach event occurs for our current list item view.
                        // For now this filters on the second attach event.
                        if (attachedViewCount == 2) {
                            // This fires each time the count comes back to 2. For example, after a
                            // detach (2 to 1) and a reattach (1 to 2), it scrolls again.
                            marDetailsViewPagerRecyclerView.smoothScrollToPosition(currentIndex)
                        }
                    }
                }
            })
}

@get:JvmName("viewPagerRecyclerView")
internal val ViewPager2.recyclerView: RecyclerView get() = getRecyclerView(this)

// ViewPager2 does not expose its RecyclerView, so it is read reflectively.
private fun getRecyclerView(viewPager2: ViewPager2): RecyclerView {
    // getDeclaredField searches only the exact runtime class, so a ViewPager2 subclass would throw
    // NoSuchFieldException here.
    val recyclerViewField = viewPager2.javaClass.getDeclaredField("mRecyclerView")
    // The field is not public, so without this, get throws IllegalAccessException.
    recyclerViewField.isAccessible = true
    return recyclerViewField.get(viewPager2) as RecyclerView
}

/**
 * Sizes the inner RecyclerView to the pager's current pixel size. Before the pager is laid out,
 * both values are 0.
 */
fun forceViewPagersRecyclerViewHeight(viewPager2: ViewPager2) {
    val marDetailsViewPagerRecyclerView = getRecyclerView(viewPager2)
    val recyclerViewLayoutParams = marDetailsViewPagerRecyclerView.layoutParams
    recyclerViewLayoutParams.height = viewPager2.height
    recyclerViewLayoutParams.width = viewPager2.width
    // Assigning layoutParams back requests a new layout. Mutating the object alone would not apply
    // the new size.
    marDetailsViewPagerRecyclerView.layoutParams = recyclerViewLayoutParams
}
