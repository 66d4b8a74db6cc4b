/*
 * Supplies fixed label slots for the settings and about screens as composable callbacks, one per
 * variant, exposed as shared static instances. Every variant except 1 writes a single fixed text
 * line. Variant 1 draws a back-arrow icon whose vector is built on first use and kept in
 * IconCache.arrowBack for later calls.
 */
package app.pose;

import material.IconViews;
import material.Labels;

import runtime.ComposeSession;

import java.util.ArrayList;

public final class SettingsLabels implements functions.Callback2 {
	/**
	 * Selects the branch in call: 0 to 5 each have their own case, and 6 or any other value falls
	 * to the default branch.
	 */
	public final int variant;

	public SettingsLabels(int variant) {
		this.variant = variant;
	}

	/**
	 * Each shared instance fixes one variant, so callers reuse the same callback object instead of
	 * allocating one.
	 */
	public static final SettingsLabels ABOUT = new SettingsLabels(0);
	public static final SettingsLabels BACK_ICON = new SettingsLabels(1);
	public static final SettingsLabels CONNECTION = new SettingsLabels(2);
	public static final SettingsLabels IP_ADDRESS = new SettingsLabels(3);
	public static final SettingsLabels PORT = new SettingsLabels(4);
	public static final SettingsLabels RESOLUTION = new SettingsLabels(5);
	public static final SettingsLabels FPS = new SettingsLabels(6);

	@Override
	public final Object call(Object p0, Object p1) {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		switch (variant) {
			case 0: {
				ComposeSession $composer = (ComposeSession) p0;
				// Same rule in every branch: when the mask's low two bits equal 2 and the session
				// is skippable, nothing is drawn.
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("\u5173\u4e8e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}

			case 1: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					vector.VectorImage icon = icons.IconCache.arrowBack;
					// Build the back-arrow vector once and cache it.
					if (icon == null) {
						vector.VectorBuilder builder = new vector.VectorBuilder("AutoMirrored.Filled.ArrowBack", true);
						int i = vector.PathDefaults.DEFAULT_FILL;
						graphics.FillColor fill = new graphics.FillColor(graphics.Shades.BASE);
						// The capacity of 32 only presizes the list; eleven nodes are added.
						ArrayList nodes = new ArrayList<>(32);
						// Trace: start at (20,11), go horizontally to x 7.83, relative
						// (5.59,-5.59) to (13.42,5.41), line to (12,4), relative (-8,8) to (4,12),
						// relative (8,8) to (12,20), relative (1.41,-1.41) to (13.41,18.59), line
						// to (7.83,13), then horizontally back to x 20 before the close.
						nodes.add(new vector.PathMove(20.0f, 11.0f));
						nodes.add(new vector.PathHorizontal(7.83f));
						nodes.add(new vector.PathLineBy(5.59f, -5.59f));
						nodes.add(new vector.PathLine(12.0f, 4.0f));
						nodes.add(new vector.PathLineBy(-8.0f, 8.0f));
						nodes.add(new vector.PathLineBy(8.0f, 8.0f));
						nodes.add(new vector.PathLineBy(1.41f, -1.41f));
						nodes.add(new vector.PathLine(7.83f, 13.0f));
						nodes.add(new vector.PathHorizontal(20.0f));
						nodes.add(new vector.PathEdge());
						nodes.add(vector.PathClose.INSTANCE);
						vector.VectorBuilder.addPath(builder, nodes, fill);
						icon = builder.build();
						// Stored once built, so every later call to a variant-1 callback skips the
						// construction.
						icons.IconCache.arrowBack = icon;
					}
					// The escaped string is passed as the icon's content description.
					IconViews.icon(icon, "\u8fd4\u56de", null, 0L, $composer, 48, 12);
				}
				return unit;
			}

			case 2: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("\u8fde\u63a5\u8bbe\u7f6e", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}

			case 3: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("IP \u5730\u5740", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}

			case 4: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("\u7aef\u53e3", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}

			case 5: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("\u5206\u8fa8\u7387", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}

			default: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text("\u76ee\u6807\u5e27\u7387\uff08FPS\uff09", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
				}
				return unit;
			}
		}
	}
}
