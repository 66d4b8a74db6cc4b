package app.pose;

import material.AppColors;
import material.AppColorsKey;
import material.Controls;
import material.Labels;

import runtime.ComposeContent;
import runtime.ComposeSession;
import runtime.ComposerEmpty;
import runtime.ThemeKey;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import support.Groups;
import app.theme.ThemeColors;

public final class CreditCard implements functions.Callback3 {
	/**
	 * Zero-based position in Licenses.entries as given by AboutContent; shown as index + 1.
	 */
	public final int index;
	public final LicenseEntry credit;
	public final Context context;

	public CreditCard(int index, LicenseEntry credit, Context context) {
		this.index = index;
		this.credit = credit;
		this.context = context;
	}

	@Override
	public final Object call(Object p0, Object p1, Object p2) {
		layout.ColumnContent $this$Card = (layout.ColumnContent) p0;
		ComposeSession $composer = (ComposeSession) p1;
		int $changed = ((Number) p2).intValue();
		Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
		if (($changed & 17) == 16 && $composer.isSkippable()) {
			$composer.skipBody();
		} else {
			// Starts from the empty decoration passed through b_2.d with 14; children stack with a
			// gap of 4, aligned to the leading edge.
			ui.Decoration $this$SettingsVerticalScroll_u24default$iv$iv = androidx.compose.foundation.layout.b_2.d(ui.EmptyDecoration.INSTANCE, 14);
			layout.VerticalSpacing vertical$iv$iv$iv = layout.Spacings.DEFAULT;
			layout.ColumnPolicy measurePolicy$iv$iv$iv = layout.ColumnPolicies.create(new layout.Gap(4), ui.Alignments.LEADING, $composer, 6);
			int compositeKeyHash$iv$iv$iv = $composer.keyHash;
			ComposeContent currentCompositionLocalMap$iv$iv$iv = $composer.localsMap();
			ui.Decoration modifier$iv$iv$iv = ui.Decorations.materialize($composer, $this$SettingsVerticalScroll_u24default$iv$iv);
			node.UiNodes.COMPANION.getClass();
			node.NodeConstructor const$set$factory$iv$iv$iv$iv = node.NodeOps.CONSTRUCTOR;
			$composer.beginNode();
			if ($composer.isInserting) {
				$composer.createNode(const$set$factory$iv$iv$iv$iv);
			} else {
				$composer.reuseNode();
			}
			runtime.NodeWrites.write(node.NodeOps.SET_POLICY, $composer, measurePolicy$iv$iv$iv);
			runtime.NodeWrites.write(node.NodeOps.SET_LOCALS, $composer, currentCompositionLocalMap$iv$iv$iv);
			node.NodeSetter const$set$iv$iv$iv$iv3 = node.NodeOps.SET_KEY_HASH;
			// Store the key hash only when inserting or when it changed.
			if ($composer.isInserting || !Intrinsics.areEqual($composer.cachedValue(), compositeKeyHash$iv$iv$iv)) {
				Groups.applyKeyHash(compositeKeyHash$iv$iv$iv, $composer, compositeKeyHash$iv$iv$iv, const$set$iv$iv$iv$iv3);
			}
			runtime.NodeWrites.write(node.NodeOps.SET_MODIFIER, $composer, modifier$iv$iv$iv);
			// Example: index 2 with a name of "Foo" gives "3. Foo".
			String name = (index + 1) + ". " + credit.name;
			ThemeKey themeKey = AppColorsKey.KEY;
			textstyle.Style style = ((AppColors) $composer.read(themeKey)).title;
			Labels.text(name, null, 0L, 0L, null, font.Weight.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 196608, 0, 65502);
			$composer.beginGroup(957922875);
			String copyright = credit.copyright;
			if (!kotlin.text.StringsKt.isBlank(copyright)) {
				Labels.text("\u7248\u6743\uff1a".concat(copyright), null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(themeKey)).caption, $composer, 0, 0, 65530);
			}
			$composer.endGroup(false);
			Labels.text("\u8bb8\u53ef\u8bc1\uff1a" + credit.license, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(themeKey)).caption, $composer, 0, 0, 65534);
			Labels.text("\u7528\u9014\uff1a" + credit.usage, null, ThemeColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppColors) $composer.read(themeKey)).caption, $composer, 0, 0, 65530);
			$composer.beginGroup(957938250);
			Context context = this.context;
			// The non-short-circuit | makes both comparisons run on every pass, even when the
			// context has already changed.
			boolean changedInstance$iv = $composer.instanceChanged(context) | $composer.valueChanged(credit);
			Object value$iv = $composer.cachedValue();
			// Reuse the cached click action unless its inputs changed.
			if (changedInstance$iv || value$iv == ComposerEmpty.EMPTY) {
				// ComposerEmpty.EMPTY marks a slot where nothing has been stored yet, as on first
				// composition.
				value$iv = new ConnectionLogTask(context, credit, 2);
				$composer.storeValue(value$iv);
			}
			functions.Action onClick = (functions.Action) value$iv;
			$composer.endGroup(false);
			Controls.textButton(onClick, null, false, null, null, null, null, null, null, lambdas.Blocks.wrap(691436755, new AboutContent(credit, 0), $composer), $composer, 805306368);
			// Last end call, made after both inner groups are closed; the begin and end calls in
			// this method must stay balanced.
			$composer.endGroup(true);
		}
		return kotlin.Unit.INSTANCE;
	}
}
