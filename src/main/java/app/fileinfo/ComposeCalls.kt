/*
 * Lets the Java composables reach Compose and Material 3: each function takes plain JVM types,
 * rebuilds the Compose value types and forwards them to the library call by named arguments.
 * Colours are read from a ColorScheme through the getters here and handed back as Longs to
 * background, Text, Icon and FloatingActionButton, so a colour crosses the boundary only as a
 * Long. Alignment values come from the two TextAlign getters and go back into Text. set plays
 * Updater.set for node properties the Java side writes itself.
 */
@file:JvmName("ComposeCalls")

package app.fileinfo

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// One-line routes for the Java composables: Kotlin mangles the JVM names of members that take or
// give a value class (Dp, Color, TextAlign) and hides $default bridges, so Java calls these.
// Colours travel as Color's raw Long value, sizes as the dp Float, TextAlign boxed as Any.

fun surfaceColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()

/**
 * Each colour getter returns Color.value reinterpreted as a signed Long; toULong in the functions
 * below restores the same bits, so the round trip is exact even when the high bit makes the Long
 * negative.
 */
fun secondaryContainerColor(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

fun secondaryColor(scheme: ColorScheme): Long = scheme.secondary.value.toLong()

fun onSecondaryColor(scheme: ColorScheme): Long = scheme.onSecondary.value.toLong()

fun errorColor(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun errorContainerColor(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

fun onErrorColor(scheme: ColorScheme): Long = scheme.onError.value.toLong()

/**
 * Boxed as Any so Java sees a plain Object; the Text functions cast it back, so anything but a
 * TextAlign or null throws ClassCastException.
 */
fun textAlignCenter(): Any = TextAlign.Center

fun textAlignStart(): Any = TextAlign.Start

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/**
 * Named arguments pick the overload with only enabled and onClick; the rest keep library defaults.
 */
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

/**
 * Sizes arrive as dp counts: 8f becomes 8.dp, here and in padding, offset and size.
 */
fun roundedCornerShape(size: Float): Shape = RoundedCornerShape(size.dp)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

/** Updater.set: writes a node property on insertion or when the value changed. */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) {
    // Writes on the node's first composition and afterwards only when value differs by equals from
    // the remembered one. Example: values 3, 3, 4 write at insertion and at 4, skipping the
    // repeat.
    if (composer.inserting || composer.rememberedValue() != value) {
        // Remembered before applying, so the next recomposition compares against this value.
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

/**
 * Only the default elevation is set from dp; the other states keep library defaults.
 */
@Composable
fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation.dp)

@Composable
fun Text(text: String) = Text(text = text)

@Composable
fun Text(text: String, softWrap: Boolean, maxLines: Int, style: TextStyle) =
    Text(text, softWrap = softWrap, maxLines = maxLines, style = style)

@Composable
fun Text(text: String, modifier: Modifier, textAlign: Any?, style: TextStyle) =
    Text(text, modifier, textAlign = textAlign as TextAlign?, style = style)

@Composable
fun Text(text: String, modifier: Modifier, textAlign: Any?, maxLines: Int, style: TextStyle) =
    Text(text, modifier, textAlign = textAlign as TextAlign?, maxLines = maxLines, style = style)

@Composable
fun Text(text: String, modifier: Modifier, color: Long, textAlign: Any?, style: TextStyle) =
    Text(text, modifier, Color(color.toULong()), textAlign = textAlign as TextAlign?, style = style)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier) =
    Icon(imageVector, contentDescription, modifier)

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

@Composable
fun Icon(painter: Painter, contentDescription: String?) = Icon(painter, contentDescription)

/**
 * progress is passed as a lambda, which the indicator reads itself rather than the caller.
 */
@Composable
fun CircularProgressIndicator(progress: () -> Float, modifier: Modifier, strokeWidth: Float) =
    CircularProgressIndicator(progress, modifier, strokeWidth = strokeWidth.dp)

/**
 * Without progress the indicator spins with no end.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier, strokeWidth: Float) =
    CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)

/**
 * Only these three slots are set; the other Scaffold parameters keep their defaults.
 */
@Composable
fun Scaffold(
    topBar: @Composable () -> Unit,
    floatingActionButton: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) = Scaffold(topBar = topBar, floatingActionButton = floatingActionButton, content = content)

/**
 * Colours come as raw Longs like the rest; shape and elevation keep library defaults.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    content: @Composable () -> Unit
) = FloatingActionButton(
    onClick, modifier, containerColor = Color(containerColor.toULong()),
    contentColor = Color(contentColor.toULong()), content = content
)
