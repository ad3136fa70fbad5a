/*
 * Registers a fixed set of 102 raw audio resources with a SoundManager, in nine groups, and uses a
 * page number to pick the order of the groups. fillSounds is the entry point: every page case
 * calls each of the nine group loaders exactly once, so between pages only the order of the
 * addSound calls changes. Each loader is a straight run of addSound calls and shares no state with
 * the others. All calls go to the manager passed in.
 */
package com.evrizo.csgo_sounds;

public class SoundManagerFiller {
    /**
     * Page n, for n from 0 to 8, puts the n-th group of the case-0 order first. Any other page
     * matches no case, so nothing is added and no error is raised. Calling this twice on the same
     * manager makes all 102 addSound calls again.
     */
    public static void fillSounds(int page, SoundManager sm) {
        // Worked example: page 2 makes the 6 SMG calls, then the 6 heavy calls, so the first rifle
        // call is the 13th. On page 0 the first rifle call is the 12th, after the 11 pistol calls.
        switch (page) {
            // Base order is pistols, rifles, SMGs, heavy, knives, explosives, radio, T radio, CT
            // radio. Each other case leads with the group at its own index in this list.
            case 0:
                loadPistols(sm);
                loadRifles(sm);
                loadSMGs(sm);
                loadHeavy(sm);
                loadKnives(sm);
                loadExplosives(sm);
                loadRadio(sm);
                loadRadioT(sm);
                loadRadioCT(sm);
                // Without each break a case would fall through into the following cases and run
                // their loaders too, adding every group again.
                break;
            case 1:
                loadRifles(sm);
                loadSMGs(sm);
                loadPistols(sm);
                loadHeavy(sm);
                loadKnives(sm);
                loadExplosives(sm);
                loadRadio(sm);
                loadRadioT(sm);
                loadRadioCT(sm);
                break;
            case 2:
                loadSMGs(sm);
                loadHeavy(sm);
                loadRifles(sm);
                loadKnives(sm);
                loadPistols(sm);
                loadExplosives(sm);
                loadRadio(sm);
                loadRadioT(sm);
                loadRadioCT(sm);
                break;
            case 3:
                loadHeavy(sm);
                loadKnives(sm);
                loadSMGs(sm);
                loadExplosives(sm);
                loadRifles(sm);
                loadRadio(sm);
                loadPistols(sm);
                loadRadioT(sm);
                loadRadioCT(sm);
                break;
            case 4:
                loadKnives(sm);
                loadExplosives(sm);
                loadHeavy(sm);
                loadRadio(sm);
                loadSMGs(sm);
                loadRadioT(sm);
                loadRifles(sm);
                loadRadioCT(sm);
                loadPistols(sm);
                break;
            case 5:
                loadExplosives(sm);
                loadRadio(sm);
                loadKnives(sm);
                loadRadioT(sm);
                loadHeavy(sm);
                loadRadioCT(sm);
                loadSMGs(sm);
                loadRifles(sm);
                loadPistols(sm);
                break;
            case 6:
                loadRadio(sm);
                loadRadioT(sm);
                loadExplosives(sm);
                loadRadioCT(sm);
                loadKnives(sm);
                loadHeavy(sm);
                loadSMGs(sm);
                loadRifles(sm);
                loadPistols(sm);
                break;
            // Cases 7 and 8 differ only in which team radio group comes first. Both then run
            // radio, explosives, knives, heavy, SMGs, rifles, pistols.
            case 7:
                loadRadioT(sm);
                loadRadioCT(sm);
                loadRadio(sm);
                loadExplosives(sm);
                loadKnives(sm);
                loadHeavy(sm);
                loadSMGs(sm);
                loadRifles(sm);
                loadPistols(sm);
                break;
            case 8:
                loadRadioCT(sm);
                loadRadioT(sm);
                loadRadio(sm);
                loadExplosives(sm);
                loadKnives(sm);
                loadHeavy(sm);
                loadSMGs(sm);
                loadRifles(sm);
                loadPistols(sm);
                break;
        }
    }

    /**
     * Adds 11 resources. Like every loader in this class, it passes the same raw resource id as
     * both arguments of addSound.
     */
    public static void loadPistols(SoundManager sm) {
        sm.addSound(R.raw.glock18, R.raw.glock18);
        sm.addSound(R.raw.hkp2000, R.raw.hkp2000);
        sm.addSound(R.raw.usp1, R.raw.usp1);
        sm.addSound(R.raw.usp_unsil, R.raw.usp_unsil);
        sm.addSound(R.raw.elite, R.raw.elite);
        sm.addSound(R.raw.p250, R.raw.p250);
        sm.addSound(R.raw.cz75a, R.raw.cz75a);
        sm.addSound(R.raw.tec9, R.raw.tec9);
        sm.addSound(R.raw.fiveseven, R.raw.fiveseven);
        sm.addSound(R.raw.deagle, R.raw.deagle);
        sm.addSound(R.raw.taser_shoot, R.raw.taser_shoot);
    }
    /**
     * Adds 11 resources; together with the pistols these are the first 22 calls on page 0.
     */
    public static void loadRifles(SoundManager sm) {
        sm.addSound(R.raw.galil, R.raw.galil);
        sm.addSound(R.raw.famas, R.raw.famas);
        sm.addSound(R.raw.ak47, R.raw.ak47);
        sm.addSound(R.raw.m4a1_unsil, R.raw.m4a1_unsil);
        sm.addSound(R.raw.m4a1, R.raw.m4a1);
        sm.addSound(R.raw.ssg08, R.raw.ssg08);
        sm.addSound(R.raw.sg556, R.raw.sg556);
        sm.addSound(R.raw.aug, R.raw.aug);
        sm.addSound(R.raw.awp, R.raw.awp);
        sm.addSound(R.raw.g3sg1, R.raw.g3sg1);
        sm.addSound(R.raw.scar20_unsil, R.raw.scar20_unsil);
    }
    /**
     * Adds 6 resources; on page 2 these are calls 1 to 6.
     */
    public static void loadSMGs(SoundManager sm) {
        sm.addSound(R.raw.mac10, R.raw.mac10);
        sm.addSound(R.raw.mp9, R.raw.mp9);
        sm.addSound(R.raw.mp7, R.raw.mp7);
        sm.addSound(R.raw.ump45, R.raw.ump45);
        sm.addSound(R.raw.bizon, R.raw.bizon);
        sm.addSound(R.raw.p90, R.raw.p90);
    }
    /**
     * Adds 6 resources; on page 3 these are calls 1 to 6.
     */
    public static void loadHeavy(SoundManager sm) {
        sm.addSound(R.raw.nova, R.raw.nova);
        sm.addSound(R.raw.xm1014, R.raw.xm1014);
        sm.addSound(R.raw.sawedoff, R.raw.sawedoff);
        sm.addSound(R.raw.mag7, R.raw.mag7);
        sm.addSound(R.raw.negev, R.raw.negev);
        sm.addSound(R.raw.m249, R.raw.m249);
    }
    /**
     * Adds 17 resources, the largest group; on page 4 these are calls 1 to 17.
     */
    public static void loadKnives(SoundManager sm) {
        sm.addSound(R.raw.knife_hit1, R.raw.knife_hit1);
        sm.addSound(R.raw.knife_hit2, R.raw.knife_hit2);
        sm.addSound(R.raw.knife_hit3, R.raw.knife_hit3);
        sm.addSound(R.raw.knife_hit4, R.raw.knife_hit4);
        sm.addSound(R.raw.knife_hitwall1, R.raw.knife_hitwall1);
        sm.addSound(R.raw.knife_hitwall2, R.raw.knife_hitwall2);
        sm.addSound(R.raw.knife_deploy, R.raw.knife_deploy);
        sm.addSound(R.raw.knife_stab, R.raw.knife_stab);
        sm.addSound(R.raw.bknife_backstab, R.raw.bknife_backstab);
        sm.addSound(R.raw.bknife_draw01, R.raw.bknife_draw01);
        sm.addSound(R.raw.bknife_draw02, R.raw.bknife_draw02);
        sm.addSound(R.raw.bknife_look01_a, R.raw.bknife_look01_a);
        sm.addSound(R.raw.bknife_look01_b, R.raw.bknife_look01_b);
        sm.addSound(R.raw.bknife_look02_a, R.raw.bknife_look02_a);
        sm.addSound(R.raw.bknife_look02_b, R.raw.bknife_look02_b);
        sm.addSound(R.raw.bknife_look03_a, R.raw.bknife_look03_a);
        sm.addSound(R.raw.bknife_look03_b, R.raw.bknife_look03_b);
    }
    /**
     * Adds 12 resources; on page 5 these are calls 1 to 12.
     */
    public static void loadExplosives(SoundManager sm) {
        sm.addSound(R.raw.heg1, R.raw.heg1);
        sm.addSound(R.raw.sg_explode, R.raw.sg_explode);
        sm.addSound(R.raw.flashbang_explode1, R.raw.flashbang_explode1);
        sm.addSound(R.raw.molotov_detonate_1, R.raw.molotov_detonate_1);
        sm.addSound(R.raw.inc_grenade_detonate_1, R.raw.inc_grenade_detonate_1);
        sm.addSound(R.raw.c4_click, R.raw.c4_click);
        sm.addSound(R.raw.arm_bomb, R.raw.arm_bomb);
        sm.addSound(R.raw.c4_initiate, R.raw.c4_initiate);
        sm.addSound(R.raw.c4_disarm, R.raw.c4_disarm);
        sm.addSound(R.raw.c4_explode1, R.raw.c4_explode1);
        sm.addSound(R.raw.c4_exp_deb1, R.raw.c4_exp_deb1);
        sm.addSound(R.raw.c4_exp_deb2, R.raw.c4_exp_deb2);
    }
    /**
     * Adds 9 resources; on page 6 these are calls 1 to 9.
     */
    public static void loadRadio(SoundManager sm) {
        sm.addSound(R.raw.ctwin, R.raw.ctwin);
        sm.addSound(R.raw.terwin, R.raw.terwin);
        sm.addSound(R.raw.rounddraw, R.raw.rounddraw);
        sm.addSound(R.raw.bombpl, R.raw.bombpl);
        sm.addSound(R.raw.bombdef, R.raw.bombdef);
        sm.addSound(R.raw.hosdown, R.raw.hosdown);
        sm.addSound(R.raw.hostagecompromised, R.raw.hostagecompromised);
        sm.addSound(R.raw.rescued, R.raw.rescued);
        sm.addSound(R.raw.aw_hell, R.raw.aw_hell);
    }
    /**
     * Adds 16 resources; on page 7 these are calls 1 to 16.
     */
    public static void loadRadioT(SoundManager sm) {
        sm.addSound(R.raw.t_decoy02_2, R.raw.t_decoy02_2);
        sm.addSound(R.raw.t_flashbang04, R.raw.t_flashbang04);
        sm.addSound(R.raw.t_grenade02, R.raw.t_grenade02);
        sm.addSound(R.raw.t_grenade05, R.raw.t_grenade05);
        sm.addSound(R.raw.t_molotov01_4, R.raw.t_molotov01_4);
        sm.addSound(R.raw.t_smoke03_4, R.raw.t_smoke03_4);
        sm.addSound(R.raw.t_radio_locknload03, R.raw.t_radio_locknload03);
        sm.addSound(R.raw.t_radio_locknload06, R.raw.t_radio_locknload06);
        sm.addSound(R.raw.t_radio_locknload08, R.raw.t_radio_locknload08);
        sm.addSound(R.raw.t_radio_locknload08_2, R.raw.t_radio_locknload08_2);
        sm.addSound(R.raw.t_radio_locknload09, R.raw.t_radio_locknload09);
        sm.addSound(R.raw.t_onarollbrag02, R.raw.t_onarollbrag02);
        sm.addSound(R.raw.t_onarollbrag08, R.raw.t_onarollbrag08);
        sm.addSound(R.raw.t_onarollbrag10, R.raw.t_onarollbrag10);
        sm.addSound(R.raw.t_onarollbrag10_2, R.raw.t_onarollbrag10_2);
        sm.addSound(R.raw.t_onarollbrag11, R.raw.t_onarollbrag11);
    }
    /**
     * Adds 14 resources. On page 8 these are calls 1 to 14, and on page 0 they are the last 14,
     * calls 89 to 102.
     */
    public static void loadRadioCT(SoundManager sm) {
        sm.addSound(R.raw.ct_decoy02, R.raw.ct_decoy02);
        sm.addSound(R.raw.ct_flashbang03_3, R.raw.ct_flashbang03_3);
        sm.addSound(R.raw.ct_grenade02_4, R.raw.ct_grenade02_4);
        sm.addSound(R.raw.ct_grenade05_4, R.raw.ct_grenade05_4);
        sm.addSound(R.raw.ct_molotov02_4, R.raw.ct_molotov02_4);
        sm.addSound(R.raw.ct_smoke02_3, R.raw.ct_smoke02_3);
        sm.addSound(R.raw.ct_radio_locknload04, R.raw.ct_radio_locknload04);
        sm.addSound(R.raw.ct_radio_locknload05, R.raw.ct_radio_locknload05);
        sm.addSound(R.raw.ct_radio_locknload07, R.raw.ct_radio_locknload07);
        sm.addSound(R.raw.ct_radio_locknload11, R.raw.ct_radio_locknload11);
        sm.addSound(R.raw.ct_onarollbrag01, R.raw.ct_onarollbrag01);
        sm.addSound(R.raw.ct_onarollbrag03, R.raw.ct_onarollbrag03);
        sm.addSound(R.raw.ct_onarollbrag08, R.raw.ct_onarollbrag08);
        sm.addSound(R.raw.ct_onarollbrag13, R.raw.ct_onarollbrag13);
    }
}
