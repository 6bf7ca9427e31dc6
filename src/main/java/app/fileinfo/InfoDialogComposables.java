package app.fileinfo;

import A2.B_2;

import C0.f_2;

import D.a_2;

import F.i_2;

import I.P_2;

import L.m_2;
import L.w_2;

import P2.p_2;

import T.g_2;

public final class InfoDialogComposables {
	public final static InfoDialogComposables INSTANCE = new InfoDialogComposables();

	/**
	 * Key 1611369392 is repeated as the first argument to w_2.U in drawDialogContent. Keep the two
	 * equal.
	 */
	private static p_2 contentLambda =
			g_2.b(1611369392, false,
					(p_2) (given0, given1) -> drawDialogContent((m_2) given0, (Integer) given1));

	private static B_2 drawDialogContent(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1611369392, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$InfoDialogKt.lambda$1611369392.<anonymous> (InfoDialog.kt:88)");
			}

			// The last argument, 12, sets bits 2 and 3, which are the positions passed as null and
			// 0L.
			P_2.b(i_2.a(a_2.a.a()), f_2.a(core.Strings.infoDescription, $composer, 0), null, 0L, $composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final p_2 getContentLambda() {
		return contentLambda;
	}
}
