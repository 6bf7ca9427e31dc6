package app.fileinfo;

import A2.B_2;

import C0.f_2;

import I.M0_2;

import L.m_2;
import L.w_2;

import P2.q_2;

import Q2.p_2;

import T.g_2;

import u.P_2;

/**
 * Keys 1205630546 and 1205543689 differ by design of the two buttons. Each must match the w_2.U
 * call in its own method.
 */
public final class ResetDialogComposables {
	public final static ResetDialogComposables INSTANCE = new ResetDialogComposables();

	private static q_2 confirmButtonLambda = g_2.b(1205630546, false,
			(q_2) (given0, given1, given2) -> drawConfirmButton((P_2) given0,
					(m_2) given1,
					(Integer) given2));

	private static q_2 dismissButtonLambda = g_2.b(1205543689, false,
			(q_2) (given0, given1, given2) -> drawDismissButton((P_2) given0,
					(m_2) given1,
					(Integer) given2));

	private static B_2 drawDismissButton(P_2 $this$Button, m_2 $composer, int $changed) {

		p_2.f($this$Button, "$this$Button");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to h, leaving the label undrawn
		// and calling e().
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1205543689, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$ResetDialogKt.lambda$1205543689.<anonymous> (ResetDialog.kt:67)");
			}

			// 131070 leaves only bit 0 clear, which is the label text. The numeric id passes flag
			// 6 to f_2.a, not 0.
			M0_2.b(f_2.a(17039370, $composer, 6), null, 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					$composer, 0, 0, 131070);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawConfirmButton(P_2 $this$Button, m_2 $composer, int $changed) {
		p_2.f($this$Button, "$this$Button");
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1205630546, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$ResetDialogKt.lambda$1205630546.<anonymous> (ResetDialog.kt:57)");
			}

			// Same mask as the dismiss label: only bit 0 is clear.
			M0_2.b(f_2.a(17039360, $composer, 6), null, 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					$composer, 0, 0, 131070);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final q_2 getDismissButtonLambda() {
		return dismissButtonLambda;
	}

	public final q_2 getConfirmButtonLambda() {
		return confirmButtonLambda;
	}
}
