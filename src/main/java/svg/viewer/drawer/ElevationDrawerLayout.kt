package svg.viewer.drawer

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import app.drawer.DrawerLayoutTask
import app.resources.AttrIds
import app.tasks.TaskRunner
import com.google.android.material.navigation.NavigationView
import com.google.android.material.shape.MaterialShapeDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout.LayoutParams as DrawerLayoutParams
import androidx.drawerlayout.widget.DrawerLayout as BaseDrawerLayout
import svg.viewer.svg.converter.reader.drawer.DrawerLayout

// Drawer layout that wraps its content in cards and moves, rotates and rounds them while a drawer slides,
// using per-gravity settings
abstract class ElevationDrawerLayout(context: Context, attrs: AttributeSet?) :
    BaseDrawerLayout(context, attrs) {
    private val contentContainer // Keeps cards so each can apply offsets
            : FrameLayout
    private val drawerBackground // Card background color from the layout attributes
            : Int
    private var originalStatusBarColor // Status bar color of the hosting activity
            = 0

    var drawerView: View? =
        null
    private var scrimColor =
        -0x67000000 // Scrim color used when no settings exist for the drawer gravity
    @JvmField var settings: HashMap<Int, DrawerSetting> =
        HashMap() // Per-gravity slide settings
    private var contrastThreshold = 3f // Luminance threshold for light status bar icons
    private var drawerElevation // Drawer elevation used when no settings exist for the drawer gravity
            = 0f

    // Configures the card color, status bar color, drawer listener and the content container
    init {
        // Read the card background color from the layout attributes
        val attributes = context.obtainStyledAttributes(
            attrs,
            AttrIds.drawerLayout
        )
        // Index 0 of AttrIds.drawerLayout. The color falls back to 0 when the attribute is absent.
        drawerBackground = attributes.getColor(0, 0)
        // The TypedArray is recycled right after the single read and must not be used afterwards.
        attributes.recycle()
        // The parent's elevation is kept as the fallback for drawer gravities without settings.
        drawerElevation = super.getDrawerElevation()
        getFitsSystemWindows()

        // getting the status bar default color
        if (!isInEditMode) {
            // This is skipped in the layout editor. Elsewhere, activity!! throws if the context
            // does not wrap an Activity.
            originalStatusBarColor = activity!!.window.statusBarColor
        }
        addDrawerListener(
            DrawerLayoutTask(
                this as DrawerLayout,
                2
            )
        )
        // Create a container to hold the card-wrapped content views
        contentContainer = FrameLayout(context)
        contentContainer.setPadding(0, 0, 0, 0)
        // super.addView is required here; the override would wrap the container in a card and try
        // to add it to itself.
        super.addView(contentContainer)
    }

    // Resolves raw Activity from context hierarchy for status bar edits
    val activity: Activity?
        get() = findActivity(context)

    // Adds app content inside a card, forwards navigation views directly
    final override fun addView(child: View) {
        // NavigationView children go to the parent directly. Every other child becomes a card in
        // contentContainer, which applySlideOffset iterates.
        if (child is NavigationView) {
            super.addView(child)
        } else {
            // Wrap the views in a card for elevation/rounded corners upon drawer open
            val container = CardView(context, null)
            // Radius and elevation start at 0, so closed content shows no card edges;
            // applySlideOffset raises them with the offset.
            container.radius = 0f
            container.addView(child)
            container.cardElevation = 0f
            container.setCardBackgroundColor(drawerBackground)
            contentContainer.addView(container)
        }
    }

    // Reapplies the slide effect whenever the device config changes
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerView?.let {
            // Only the stored drawerView is refreshed; while it is null, a config change does
            // nothing extra.
            applySlideOffset(it, if (isDrawerOpen(it)) 1f else 0f)
        }
    }

    // Opens a drawer: at once before the first layout, otherwise by sliding it from its edge
    final override fun openDrawer(drawerView: View) {
        // DrawerLayout rejects a view that is not a drawer, marks it open before the first layout
        // and otherwise slides it to its edge
        super.openDrawer(drawerView, true)
        invalidate()

        post(TaskRunner(this, 9, drawerView))
    }

    // Stores contrast threshold for the status bar icon color
    fun setContrastThreshold(contrastThreshold: Float) {
        this.contrastThreshold = contrastThreshold
    }

    // Keeps the drawer elevation before forwarding it to the parent
    override fun setDrawerElevation(elevation: Float) {
        drawerElevation = elevation
        super.setDrawerElevation(elevation)
    }

    // Keeps the scrim color before forwarding it to the parent
    override fun setScrimColor(scrimColor: Int) {
        this.scrimColor = scrimColor
        super.setScrimColor(scrimColor)
    }

    // Resolves requested absolute horizontal gravity for the current layout direction
    fun resolveAbsoluteGravity(gravity: Int): Int {
        // Only horizontal bits are kept. START|TOP gives LEFT in LTR and RIGHT in RTL.
        return Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK
    }

    // Moves, rounds, elevates and rotates the content cards for the drawer's slide offset
    fun applySlideOffset(drawerView: View, slideOffset: Float) {
        val defaultColor: Int = originalStatusBarColor
        val layoutContainer = contentContainer
        val START: Int = resolveAbsoluteGravity(GravityCompat.START)
        val drawerGravity =
            resolveAbsoluteGravity((drawerView.layoutParams as DrawerLayoutParams).gravity)
        // activity!! throws when no Activity backs the context.
        val window = activity!!.window

        val rtl = if (layoutDirection == LAYOUT_DIRECTION_RTL) 1 else 0


        // Settings depend only on the drawer gravity, so every card gets the same values.
        for (i in 0 until layoutContainer.childCount) {
            val wrapper = layoutContainer.getChildAt(i) as CardView
            val settings = settings[drawerGravity]
            if (settings != null) {
                val apiLevel = Build.VERSION.SDK_INT
                if (1.0f < 1.0) {
                    if (drawerView.background is ColorDrawable) {
                        window.statusBarColor = ColorUtils.setAlphaComponent(defaultColor, (255f - 255f * slideOffset).toInt())
                        val cDrawable = ((drawerView.background as ColorDrawable).color)
                        // this is for the content background under the drawer layout
                        window.decorView.setBackgroundColor(cDrawable)
                        if (apiLevel >= 23) {
                            var flag = 0
                            if (ColorUtils.calculateLuminance(cDrawable) < contrastThreshold && slideOffset > 0.4)
                                flag = 8192
                            systemUiVisibility = flag
                        }
                    } else if (drawerView.background is MaterialShapeDrawable && (drawerView.background as MaterialShapeDrawable).fillColor != null) {
                        window.statusBarColor = ColorUtils.setAlphaComponent(defaultColor, (255f - 255f * slideOffset).toInt())
                        val cDrawable = (drawerView.background as MaterialShapeDrawable).fillColor!!
                        // this is for the content background under the drawer layout
                        window.decorView.setBackgroundColor(cDrawable.defaultColor)
                        if (apiLevel >= 23) {
                            var flag = 0
                            if (ColorUtils.calculateLuminance(cDrawable.defaultColor) < contrastThreshold && slideOffset > 0.4)
                                flag = 8192
                            systemUiVisibility = flag
                        }
                    }
                }

                // The radius is rounded to the nearest 0.5. Radius 20 at offset 0.33 gives 6.6,
                // then rint(13.2) / 2 = 6.5.
                wrapper.radius = (Math.rint((settings.radius * slideOffset).toDouble() * 2) / 2).toFloat()
                // super is called so the stored fallbacks in scrimColor and drawerElevation stay
                // unchanged; the overrides would replace them.
                super.setScrimColor(settings.backgroundColor)
                super.setDrawerElevation(settings.offset)
                wrapper.scaleY = 1f - 0f * slideOffset
                wrapper.cardElevation = settings.cardElevation * slideOffset
                // cardElevation doubles as the extra gap beyond the drawer width.
                val distance = settings.cardElevation
                // In RTL the comparison with START is inverted, which flips the push direction.
                val isStart =
                    if (rtl != 0) drawerGravity != START else drawerGravity == START
                // With a drawer width of 300 and cardElevation 10, translation is ±310; at offset
                // 0.5 the card sits at x = ±155.
                val translation =
                    if (isStart) distance + drawerView.width else -distance - drawerView.width
                val angle = settings.rotation

                // Rotation also pulls the card back by half its width times angle/90. With width
                // 1000, angle 45 and offset 1, x = 310 - 250 = 60, and a start drawer gets
                // rotationY -45.
                if (angle > 0f) {
                    wrapper.x =
                        translation * slideOffset - wrapper.width / 2f * (angle / 90f) * slideOffset
                    wrapper.rotationY =
                        settings.rotation * (if (isStart) -1 else 1) * slideOffset
                } else {
                    wrapper.x = translation * slideOffset
                }
            } else {
                // Without settings, the parent gets the stored fallbacks. Cards keep their current
                // position, radius and elevation.
                super.setScrimColor(scrimColor)
                super.setDrawerElevation(drawerElevation)
            }
        }
    }

    companion object {
        // Traverses context tree to get backing Activity
        @JvmStatic
        fun findActivity(context: Context?): Activity? {
            // A null context, or a chain with no Activity, yields null. Each ContextWrapper is
            // unwrapped recursively through baseContext.
            if (context == null) return null
            return if (context is Activity) context else if (context is ContextWrapper) findActivity(
                context.baseContext
            ) else null
        }

    }

    // Mirror adding view params to keep container behavior consistent in views
    final override fun addView(child: View, params: ViewGroup.LayoutParams) {
        // params are attached to the child so the one-argument addView keeps them, both inside a
        // card and when the child is passed to the parent.
        child.layoutParams = params
        addView(child)
    }
}
