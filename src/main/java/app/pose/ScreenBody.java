/*
 * Renders parts of a screen as composable callbacks chosen by variant, all sharing one onClick
 * action. Variant 1 lays out a ScreenFrame whose body slot is a wrapped ScreenBody of variant 0,
 * which draws an action button bound to onClick. Any other variant lays out a ScreenFrame whose
 * fourth slot is a wrapped AboutContent of variant 2, a text button bound to the same onClick.
 * Both frame branches read theme colors from the session to build the frame colors.
 */
package app.pose;

import material.Controls;
import material.ScreenDefaults;
import material.ScreenFrame;
import material.ThemeValues;
import material.ThemeValuesKey;

import runtime.ComposeSession;

import app.theme.ThemeColors;

public final class ScreenBody implements functions.Callback2 {
	public final int variant;
	/**
	 * Passed on unchanged, to the action button in variant 0 and through AboutContent to the text
	 * button in the default variant.
	 */
	public final functions.Action onClick;

	public ScreenBody(functions.Action onClick, int variant) {
		this.variant = variant;
		this.onClick = onClick;
	}

	@Override
	public final Object call(Object p0, Object p1) {
		functions.Action onClick = this.onClick;
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		// Each variant renders a different part of the screen.
		switch (variant) {
			case 0: {
				ComposeSession $composer = (ComposeSession) p0;
				// p1 is the change mask; when its low two bits equal 2 and the session is
				// skippable, nothing is redrawn and the earlier output stays.
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					lambdas.ComposableBlock content = ContentSingletons.aboutTitleLambda;
					Controls.actionButton(this.onClick, null, false, null, null, ContentSingletons.backIconLambda, $composer, 196608);
				}
				return unit;
			}

			case 1: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					lambdas.ComposableBlock content = ContentSingletons.aboutTitleLambda;
					lambdas.ComposableBlock body = lambdas.Blocks.wrap(1215517630, new ScreenBody(onClick, 0), $composer);
					float elevation = ScreenDefaults.elevation;
					ScreenFrame.show(content, null, body, null, 0.0f, null, ScreenDefaults.colors(ThemeColors.cardBackground, ((ThemeValues) $composer.read(ThemeValuesKey.KEY)).colors, $composer), $composer, 390, 186);
				}
				return unit;
			}

			default: {
				ComposeSession $composer = (ComposeSession) p0;
				if ((((Number) p1).intValue() & 3) == 2 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					lambdas.ComposableBlock topBar = ButtonSingletons.connectionTitleLambda;
					lambdas.ComposableBlock body = lambdas.Blocks.wrap(737801289, new AboutContent(onClick, 2), $composer);
					float elevation = ScreenDefaults.elevation;
					ScreenFrame.show(topBar, null, null, body, 0.0f, null, ScreenDefaults.colors(ThemeColors.cardBackground, ((ThemeValues) $composer.read(ThemeValuesKey.KEY)).colors, $composer), $composer, 3078, 182);
				}
				return unit;
			}
		}
	}
}
