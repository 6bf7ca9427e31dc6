package app.fileinfo;

import A2.B_2;

import core.Drawables;

import C0.f_2;

import D.a_2;

import G.h_2;

import I.M0_2;
import I.P_2;

import L.m_2;
import L.w_2;

import P2.p_2;
import P2.q_2;

import T.g_2;

import u.i_2;

/**
 * Nine lambdas, each built once when the class loads and returned by its getter. Every key passed
 * to g_2.b reappears as the w_2.U key in its own draw method.
 */
public final class MainViewComposables {

	public final static MainViewComposables INSTANCE = new MainViewComposables();

	private static p_2 titleLambda =
			g_2.b(1826225338, false,
					(p_2) (given0, given1) -> drawTitle((m_2) given0, (Integer) given1));

	private static p_2 firstIconLambda =
			g_2.b(-170824965, false,
					(p_2) (given0, given1) -> drawFirstIcon((m_2) given0, (Integer) given1));

	private static p_2 secondIconLambda =
			g_2.b(703839564, false,
					(p_2) (given0, given1) -> drawSecondIcon((m_2) given0, (Integer) given1));


	private static p_2 secondLabelLambda =
			g_2.b(-1670960828, false,
					(p_2) (given0, given1) -> drawSecondLabel((m_2) given0, (Integer) given1));

	private static p_2 thirdLabelLambda =
			g_2.b(-1883149011, false,
					(p_2) (given0, given1) -> drawThirdLabel((m_2) given0, (Integer) given1));


	/**
	 * The three-argument lambdas take a receiver first. Their draw methods test $changed with mask
	 * 17 instead of 3.
	 */
	private static q_2 badgeIconLambda =
			g_2.b(-649966293, false,
					(q_2) (given0, given1, given2) -> drawBadgeIcon((u.e_2) given0,
							(m_2) given1,
							(Integer) given2));


	private static q_2 badgedBoxLambda =
			g_2.b(1674884500, false,
					(q_2) (given0, given1, given2) -> drawBadgedBox((u.e_2) given0,
							(m_2) given1,
							(Integer) given2));

	private static p_2 badgeLabelLambda =
			g_2.b(-1893991411, false,
					(p_2) (given0, given1) -> drawBadgeLabel((m_2) given0, (Integer) given1));

	private static q_2 modalSheetLambda =
			g_2.b(-992749271, false,
					(q_2) (given0, given1, given2) -> drawModalSheet((i_2) given0,
							(m_2) given1,
							(Integer) given2));

	private static B_2 drawModalSheet(i_2 $this$ModalBottomSheet, m_2 $composer, int $changed) {
		Q2.p_2.f($this$ModalBottomSheet, "$this$ModalBottomSheet");
		// Mask 17 keeps bits 0 and 4. Only when $changed & 17 equals 16 is false passed to h, and
		// then the sheet is not drawn and e() runs.
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-992749271, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-992749271.<anonymous> (MainView.kt:295)");
			}

			ModalSheetContent.draw($composer, 0);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}


	private static B_2 drawBadgedBox(u.e_2 $this$BadgedBox, m_2 $composer, int $changed) {
		Q2.p_2.f($this$BadgedBox, "$this$BadgedBox");
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1674884500, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$1674884500.<anonymous> (MainView.kt:209)");
			}

			// The drawables from C0.c_2.c go through P_2.a, while the a_2-based icons use P_2.b.
			// Both pass 12 for the null and 0L in positions 2 and 3.
			P_2.a(C0.c_2.c(Drawables.badgedBoxIcon, $composer, 0), f_2.a(core.Strings.badgedBoxDescription, $composer, 0),
					null, 0L, $composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}


	private static B_2 drawTitle(m_2 $composer, int $changed) {
		// Mask 3 checks the low two bits. $changed = 2 passes false to h and only e() runs; 0, 1
		// or 3 draw the title.
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(1826225338, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$1826225338.<anonymous> (MainView.kt:139)");
			}

			// 131070 is 0x1FFFE, with bits 1 to 16 set and bit 0 clear. The clear bit matches the
			// only argument that is not a placeholder, the text.
			M0_2.b(f_2.a(core.Strings.title, $composer, 0), null, 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					$composer, 0, 0, 131070);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawSecondIcon(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(703839564, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$703839564.<anonymous> (MainView.kt:155)");
			}

			// The numeric id passes flag 6 to f_2.a, while the core.Strings ids in this class pass
			// 0.
			P_2.b(h_2.a(a_2.c_2.a), f_2.a(17039375, $composer, 6), null, 0L,
					$composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawSecondLabel(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-1670960828, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1670960828.<anonymous> (MainView.kt:165)");
			}

			// This uses the same mask as the title, 131070, with only bit 0 (the text) clear.
			M0_2.b(f_2.a(core.Strings.secondLabel, $composer, 0), null, 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					$composer, 0, 0, 131070);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}


	private static B_2 drawFirstIcon(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-170824965, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-170824965.<anonymous> (MainView.kt:145)");
			}

			P_2.b(G.e_2.a(a_2.c_2.a), f_2.a(core.Strings.firstIconDescription, $composer, 0), null, 0L,
					$composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final p_2 getSecondLabelLambda() {
		return secondLabelLambda;
	}


	private static B_2 drawThirdLabel(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-1883149011, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1883149011.<anonymous> (MainView.kt:172)");
			}

			// 131070 again: bit 0 is clear for the text, and all placeholder positions are set.
			M0_2.b(f_2.a(core.Strings.thirdLabel, $composer, 0), null, 0L, 0L, null, null,
					null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
					$composer, 0, 0, 131070);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawBadgeLabel(m_2 $composer, int $changed) {
		if (!$composer.h(($changed & 3) != 2, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-1893991411, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-1893991411.<anonymous> (MainView.kt:237)");
			}

			// The trailing 12 covers the null and 0L in positions 2 and 3, the same as in
			// drawBadgedBox.
			P_2.a(C0.c_2.c(Drawables.badgeLabelIcon, $composer, 0), f_2.a(core.Strings.badgeLabelDescription, $composer, 0),
					null, 0L, $composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	private static B_2 drawBadgeIcon(u.e_2 $this$BadgedBox, m_2 $composer, int $changed) {
		Q2.p_2.f($this$BadgedBox, "$this$BadgedBox");
		// Bits 0 and 4 decide the call. $changed = 16 skips to e(), and 17 draws the badge icon.
		if (!$composer.h(($changed & 17) != 16, $changed & 1)) {
			$composer.e();
		} else {
			if (w_2.L()) {
				w_2.U(-649966293, $changed, -1,
						"tech.welvirix.odin.ui.ComposableSingletons$MainViewKt.lambda$-649966293.<anonymous> (MainView.kt:195)");
			}

			P_2.a(C0.c_2.c(Drawables.badgeIcon, $composer, 0), f_2.a(17039375, $composer, 6),
					null, 0L, $composer, 0, 12);
			if (w_2.L()) {
				w_2.T();
			}

		}
		return B_2.a;
	}

	public final p_2 getFirstIconLambda() {
		return firstIconLambda;
	}

	public final p_2 getThirdLabelLambda() {
		return thirdLabelLambda;
	}

	public final p_2 getBadgeLabelLambda() {
		return badgeLabelLambda;
	}

	public final q_2 getBadgeIconLambda() {
		return badgeIconLambda;
	}

	public final q_2 getModalSheetLambda() {
		return modalSheetLambda;
	}

	public final q_2 getBadgedBoxLambda() {
		return badgedBoxLambda;
	}

	public final p_2 getTitleLambda() {
		return titleLambda;
	}

	public final p_2 getSecondIconLambda() {
		return secondIconLambda;
	}
}
