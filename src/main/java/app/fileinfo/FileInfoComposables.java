package app.fileinfo;

import A2.B_2;

import C0.f_2;

import D.a_2;

import F.b_2;
import F.d_2;

import I.S_2;

import L.I_2;
import L.h_2;
import L.k2_2;
import L.m_2;
import L.w_2;

import P2.p_2;
import P2.q_2;

import T.g_2;

import Y.k_2;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.y_2;

import u.P_2;

import v0.A_2;

/**
 * Holds two lambdas, each built once when the class loads and returned as-is by its getter.
 */
public final class FileInfoComposables {
	public final static FileInfoComposables INSTANCE = new FileInfoComposables();

	/**
	 * The key -1389936237 given to g_2.b is also the first argument to w_2.U in
	 * drawSwipeDismissContent. Keep the two equal.
	 */
	private static q_2 swipeDismissLambda =
			g_2.b(-1389936237, false,
					(q_2) (given0, given1, given2) -> drawSwipeDismissContent((P_2) given0,
							(m_2) given1,
							(Integer) given2));

	private static p_2 iconLambda =
			g_2.b(782074912, false,
					(p_2) (given0, given1) -> drawInfoIcon((m_2) given0, (Integer) given1));


	private static B_2 drawInfoIcon(m_2 $composer, int $changed) {
		// Mask 3 tests the low two bits. $changed = 2 passes false to h and only e() runs, while
		// 0, 1 or 3 pass true.
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(782074912, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$FileInfoKt.lambda$782074912.<anonymous> (FileInfo.kt:152)");
			}

			// The trailing 12 is 0b1100, bits 2 and 3. Those are the positions passed as null and
			// 0L.
			I.P_2.b(b_2.a(a_2.a.a()), f_2.a(17039360, $composer, 6), null, 0L, $composer, 0,
					12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}


	private static B_2 drawSwipeDismissContent(P_2 $this$SwipeToDismissBox, m_2 $composer,
											   int $changed) {

		Q2.p_2.f($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to h, and 17 passes true.
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-1389936237, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$FileInfoKt.lambda$-1389936237.<anonymous> (FileInfo.kt:68)");
			}

			Y.m_2.a_2 companion = Y.m_2.a_5;
			Y.m_2 boxModifier =
					androidx.compose.foundation.a_2.b(y_2.f(companion, 0.0F, 1, null), S_2.a.a($composer, S_2.b).i(), null, 2, null);
			A_2 measurePolicy = androidx.compose.foundation.layout.e_2.i(Y.e_2.a.f(), false);
			// Long.hashCode XORs the high and low 32-bit halves, so 0x1_00000002L gives 1 ^ 2 = 3.
			int compositeKeyHash = Long.hashCode(h_2.b($composer, 0));
			I_2 localMap = $composer.u();
			Y.m_2 materialized = k_2.e($composer, boxModifier);
			x0.g_2.a_2 node = x0.g_2.m;
			P2.a_2 factory = node.a();
			if ($composer.P() == null) {
				h_2.d();
			}

			// Emit the box layout node inline and apply policy, locals and modifier
			$composer.E();
			// When s() is true the node comes from factory, otherwise w() runs. The updates below
			// apply in both cases.
			if ($composer.s()) {
				$composer.j(factory);
			} else {
				$composer.w();
			}

			m_2 updater = k2_2.a($composer);
			k2_2.b(updater, measurePolicy, node.c());
			k2_2.b(updater, localMap, node.e());
			p_2 setHash = node.b();
			// The hash is written only when updater.s() is true or Q2.p_2.b returns false. A pass
			// with the same hash skips both calls.
			if (updater.s() || !Q2.p_2.b(updater.i(), compositeKeyHash)) {
				updater.D(compositeKeyHash);
				updater.M(compositeKeyHash, setHash);
			}

			k2_2.b(updater, materialized, node.d());
			j_2 boxScope = j_2.a;
			k0.d_2 icon = d_2.a(D.a_2.b_2.a);
			// The trailing 8 sets only bit 3, because position 2 carries a modifier here. The
			// other icon calls pass 12.
			I.P_2.b(icon, f_2.a(17039375, $composer, 6), I.Q_2.b(companion), 0L,
					$composer, 384, 8);
			// Paired with E() above, so the icon must be emitted before this call.
			$composer.N();
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final q_2 getSwipeDismissLambda() {
		return swipeDismissLambda;
	}

	public final p_2 getIconLambda() {
		return iconLambda;
	}
}
