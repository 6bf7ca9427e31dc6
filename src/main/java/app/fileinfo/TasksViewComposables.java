package app.fileinfo;

import A2.B_2;

import core.Drawables;

import C0.f_2;

import H0.P0_2;

import I.M0_2;
import I.S_2;

import L.I_2;
import L.h_2;
import L.k2_2;
import L.m_2;
import L.w_2;

import P2.p_2;
import P2.q_2;

import R0.i_2;

import T.g_2;

import Y.k_2;

import androidx.compose.foundation.a_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.y_2;

import k0.d_2;

import u.P_2;

import v0.A_2;

/**
 * Four lambdas for the tasks view. Each g_2.b key matches the w_2.U key in its own draw method.
 */
public final class TasksViewComposables {
	public final static TasksViewComposables INSTANCE = new TasksViewComposables();

	private static p_2 tasksTitleLambda =
			g_2.b(1172447731, false,
					(p_2) (given0, given1) -> drawTasksTitle((m_2) given0, (Integer) given1));

	private static p_2 emptyIconLambda =
			g_2.b(-90675309, false,
					(p_2) (given0, given1) -> drawEmptyIcon((m_2) given0, (Integer) given1));

	private static p_2 taskIconLambda =
			g_2.b(1433470940, false,
					(p_2) (given0, given1) -> drawTaskIcon((m_2) given0, (Integer) given1));


	private static q_2 swipeItemLambda =
			g_2.b(-1057585548, false,
					(q_2) (given0, given1, given2) -> drawSwipeItem((P_2) given0,
							(m_2) given1,
							(Integer) given2));

	private static B_2 drawTasksTitle(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1172447731, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$1172447731.<anonymous> (TasksView.kt:100)");
			}

			Y.m_2.a_2 companion = Y.m_2.a_5;
			Y.m_2 background = a_2.b(companion, S_2.a.a($composer, S_2.b).C(), null, 2, null);
			P0_2 textStyle = S_2
					.a
					.c($composer, S_2.b)
					.m();
			// 65016 is 0xFDF8. Its clear bits 0, 1, 2, 9 and 16 line up with the arguments given
			// values here: text, modifier, color, the i_2.h value and textStyle.
			M0_2.b(f_2.a(core.Strings.tasksTitle, $composer, 0),
					y_2.h(background, 0.0F, 1, null),
					S_2.a.a($composer, S_2.b).r(),
					0L,
					null,
					null,
					null,
					0L,
					null,
					i_2.h(i_2.b.a()),
					0L,
					0,
					false,
					0,
					0,
					null,
					textStyle,
					$composer,
					0,
					0,
					65016
			);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawTaskIcon(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1433470940, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$1433470940.<anonymous> (TasksView.kt:92)");
			}

			I.P_2.a(C0.c_2.c(Drawables.taskIcon, $composer, 0), f_2.a(17039375, $composer, 6),
					null, 0L, $composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawSwipeItem(P_2 $this$SwipeToDismissBox, m_2 $composer, int $changed) {
		Q2.p_2.f($this$SwipeToDismissBox, "$this$SwipeToDismissBox");
		// Mask 17 keeps bits 0 and 4. $changed = 16 passes false to h, and only e() runs.
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-1057585548, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$-1057585548.<anonymous> (TasksView.kt:140)");
			}

			Y.m_2.a_2 companion = Y.m_2.a_5;
			Y.m_2 boxModifier =
					a_2.b(y_2.f(companion, 0.0F, 1, null), S_2.a.a($composer, S_2.b).h(), null, 2, null);
			A_2 measurePolicy = androidx.compose.foundation.layout.e_2.i(Y.e_2.a.f(), false);
			// Long.hashCode XORs the two 32-bit halves, so 0x5_00000003L gives 5 ^ 3 = 6.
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
			if ($composer.s()) {
				$composer.j(factory);
			} else {
				$composer.w();
			}

			m_2 updater = k2_2.a($composer);
			k2_2.b(updater, measurePolicy, node.c());
			k2_2.b(updater, localMap, node.e());
			p_2 setHash = node.b();
			// Both writes happen only when updater.s() is true or Q2.p_2.b returns false. The same
			// hash on a later pass skips them.
			if (updater.s() || !Q2.p_2.b(updater.i(), compositeKeyHash)) {
				updater.D(compositeKeyHash);
				updater.M(compositeKeyHash, setHash);
			}

			k2_2.b(updater, materialized, node.d());
			j_2 boxScope = j_2.a;
			d_2 icon = F.d_2.a(D.a_2.b_2.a);
			// The final 0 sets no bits, because all four leading arguments are given, including
			// modifier and color. The icons that pass null and 0L use 12.
			I.P_2.b(
					icon,
					f_2.a(17039360, $composer, 6),
					t_2.n(companion, S0.h_2.s(8)),
					S_2
							.a
							.a($composer, S_2.b)
							.n(),
					$composer,
					384,
					0
			);
			// Closes the node opened at E(), so the icon above must stay between the two calls.
			$composer.N();
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawEmptyIcon(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-90675309, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$TasksViewKt.lambda$-90675309.<anonymous> (TasksView.kt:78)");
			}

			// The trailing 12 sets bits 2 and 3, which are the null and 0L passed in those
			// positions.
			I.P_2.b(E.a_2.a(D.a_2.a_3.a.a()), f_2.a(17039375, $composer, 6), null, 0L,
					$composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final q_2 getSwipeItemLambda() {
		return swipeItemLambda;
	}

	public final p_2 getEmptyIconLambda() {
		return emptyIconLambda;
	}

	public final p_2 getTasksTitleLambda() {
		return tasksTitleLambda;
	}

	public final p_2 getTaskIconLambda() {
		return taskIconLambda;
	}
}
