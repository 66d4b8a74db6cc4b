/*
 * Draws pieces of the about screen, picked by variant, with arg carrying a different input for
 * each. Variant 1 builds the scrolling column: two fixed cards, a heading built from the count of
 * Licenses.entries, a caption, then one card per entry whose content is a CreditCard. That
 * CreditCard uses variant 0 here for its button label. Variant 2 is a text button bound to an
 * action, and the default variant writes a Candidate's ip, port and latency on one line.
 */
package app.pose;

import layout.RowContent;

import material.AppColors;
import material.AppColorsKey;
import material.Controls;
import material.Labels;

import runtime.ComposeContent;
import runtime.ComposeSession;
import runtime.ThemeKey;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.network.Candidate;
import support.Groups;
import app.theme.ThemeColors;

public final class AboutContent implements functions.Callback3 {
	public final int variant;
	/**
	 * Its type depends on variant and is cast without checks: a LicenseEntry for 0, a Context for
	 * 1, an Action for 2 and a Candidate otherwise; a mismatch throws ClassCastException.
	 */
	public final Object arg;

	public AboutContent(Object arg, int variant) {
		this.variant = variant;
		this.arg = arg;
	}

	@Override
	public final Object call(Object p0, Object p1, Object p2) {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object arg = this.arg;
		switch (variant) {
			case 0: {
				RowContent $this$TextButton = (RowContent) p0;
				ComposeSession $composer = (ComposeSession) p1;
				int $changed = ((Number) p2).intValue();
				Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				// Redraw is skipped when the mask masked with 17 equals 16 and the session is
				// skippable.
				if (($changed & 17) == 16 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					Labels.text(((LicenseEntry) arg).url, null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(AppColorsKey.KEY)).caption, $composer, 0, 0, 65530);
				}
				return unit;
			}

			case 1: {
				layout.Insets padding = (layout.Insets) p0;
				ComposeSession $composer = (ComposeSession) p1;
				int $changed = ((Number) p2).intValue();
				Intrinsics.checkNotNullParameter(padding, "padding");
				// If the caller has not said whether padding changed (bits 6 clear), the session
				// is asked and 4 or 2 is merged in. Example: a mask of 16 with unchanged padding
				// becomes 18, which meets the skip test below.
				int $dirty = $changed;
				if (($changed & 6) == 0) {
					$dirty = $changed | ($composer.valueChanged(padding) ? 4 : 2);
				}
				if (($dirty & 19) == 18 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					// Starts from c_2.b combined with the padding, adds vertical scrolling with a
					// remembered scroll state, then passes the result through b_2.d with 16.
					ui.Decoration $this$SettingsVerticalScroll_u24default$iv = androidx.compose.foundation.layout.b_2.d(scroll.Scrolling.vertical(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.b, padding), scroll.Scrolling.rememberState($composer)), 16);
					layout.VerticalSpacing vertical$iv$iv = layout.Spacings.DEFAULT;
					// Children stack with a gap of 14, aligned to the leading edge.
					layout.ColumnPolicy measurePolicy$iv$iv = layout.ColumnPolicies.create(new layout.Gap(14), ui.Alignments.LEADING, $composer, 6);
					int compositeKeyHash$iv$iv = $composer.keyHash;
					ComposeContent currentCompositionLocalMap$iv$iv = $composer.localsMap();
					ui.Decoration modifier$iv$iv = ui.Decorations.materialize($composer, $this$SettingsVerticalScroll_u24default$iv);
					node.UiNodes.COMPANION.getClass();
					node.NodeConstructor const$set$factory$iv$iv$iv = node.NodeOps.CONSTRUCTOR;
					$composer.beginNode();
					if ($composer.isInserting) {
						$composer.createNode(const$set$factory$iv$iv$iv);
					} else {
						$composer.reuseNode();
					}
					runtime.NodeWrites.write(node.NodeOps.SET_POLICY, $composer, measurePolicy$iv$iv);
					runtime.NodeWrites.write(node.NodeOps.SET_LOCALS, $composer, currentCompositionLocalMap$iv$iv);
					node.NodeSetter const$set$iv$iv$iv3 = node.NodeOps.SET_KEY_HASH;
					// Store the key hash only when inserting or when it changed.
					if ($composer.isInserting || !Intrinsics.areEqual($composer.cachedValue(), compositeKeyHash$iv$iv)) {
						Groups.applyKeyHash(compositeKeyHash$iv$iv, $composer, compositeKeyHash$iv$iv, const$set$iv$iv$iv3);
					}
					runtime.NodeWrites.write(node.NodeOps.SET_MODIFIER, $composer, modifier$iv$iv);
					long j = ThemeColors.cardBackground;
					Controls.card(null, null, Controls.cardColors(j, $composer), null, null, ContentSingletons.versionCardLambda, $composer, 196608, 27);
					Controls.card(null, null, Controls.cardColors(j, $composer), null, null, ContentSingletons.privacyCardLambda, $composer, 196608, 27);
					// The heading is built from entries.size(), so an empty list still shows a
					// heading, with a count of 0.
					List entries = Licenses.entries;
					String g = format.Joiner.join("\u7b2c\u4e09\u65b9\u5f00\u6e90\u9879\u76ee\u58f0\u660e\uff08\u5171 ", entries.size(), " \u9879\uff09");
					ThemeKey themeKey = AppColorsKey.KEY;
					Labels.text(g, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(themeKey)).heading, $composer, 0, 0, 65534);
					Labels.text("\u4e0e contracts/open-source-credits.md \u53ca THIRD_PARTY.md \u4fdd\u6301\u4e00\u81f4\u3002", null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(themeKey)).caption, $composer, 6, 0, 65530);
					// All credit cards go inside this group, which endGroup(false) closes before
					// the final endGroup(true); the begin and end calls must stay matched.
					$composer.beginGroup(763306634);
					Iterator it = entries.iterator();
					for (int idx = 0; it.hasNext(); idx++) {
						Object index$iv$iv = it.next();
						// idx goes negative only if the counter wraps past Integer.MAX_VALUE;
						// throwIndexOverflow() is then called and the throw ends the loop.
						if (idx < 0) {
							kotlin.collections.CollectionsKt.throwIndexOverflow();
							throw null;
						}
						LicenseEntry credit = (LicenseEntry) index$iv$iv;
						// Passes the zero-based idx, the entry and arg cast to Context; CreditCard
						// shows idx + 1, so the first entry is numbered 1.
						Controls.card(androidx.compose.foundation.layout.c_2.a, null, Controls.cardColors(ThemeColors.cardBackground, $composer), null, null, lambdas.Blocks.wrap(942730854, new CreditCard(idx, credit, (Context) arg), $composer), $composer, 196614, 26);
					}
					$composer.endGroup(false);
					$composer.endGroup(true);
				}
				return unit;
			}

			case 2: {
				RowContent $this$TopAppBar = (RowContent) p0;
				ComposeSession $composer = (ComposeSession) p1;
				int $changed = ((Number) p2).intValue();
				Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
				if (($changed & 17) == 16 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					lambdas.ComposableBlock aboutButton = ButtonSingletons.aboutButtonLambda;
					// arg is the action handed down from ScreenBody's default variant; the label
					// is the shared aboutButtonLambda.
					Controls.textButton((functions.Action) arg, null, false, null, null, null, null, null, null, aboutButton, $composer, 805306368);
				}
				return unit;
			}

			default: {
				RowContent $this$TextButton = (RowContent) p0;
				ComposeSession $composer = (ComposeSession) p1;
				int $changed = ((Number) p2).intValue();
				Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
				if (($changed & 17) == 16 && $composer.isSkippable()) {
					$composer.skipBody();
				} else {
					// Example: a port of 5555 and a latency of 12 give the ip followed by ":5555
					// 12 ms", with three spaces before the latency.
					Candidate candidate = (Candidate) arg;
					Labels.text(candidate.ip + ":" + candidate.port + "   " + candidate.latencyMs + " ms", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
				}
				return unit;
			}
		}
	}
}
