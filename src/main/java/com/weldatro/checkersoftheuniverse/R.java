package com.weldatro.checkersoftheuniverse;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int alex2=0x7f020000;
        public static final int board_00=0x7f020001;
        public static final int board_01=0x7f020002;
        public static final int board_02=0x7f020003;
        public static final int board_03=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int img_00_sol1=0x7f020006;
        public static final int img_00_sol2=0x7f020007;
        public static final int img_01_mercurio1=0x7f020008;
        public static final int img_01_mercurio2=0x7f020009;
        public static final int img_02_venus1=0x7f02000a;
        public static final int img_02_venus2=0x7f02000b;
        public static final int img_03_terra1=0x7f02000c;
        public static final int img_03_terra2=0x7f02000d;
        public static final int img_04_marte1=0x7f02000e;
        public static final int img_04_marte2=0x7f02000f;
        public static final int img_05_jupiter1=0x7f020010;
        public static final int img_05_jupiter2=0x7f020011;
        public static final int img_06_saturno1=0x7f020012;
        public static final int img_06_saturno2=0x7f020013;
        public static final int img_07_neturno1=0x7f020014;
        public static final int img_07_neturno2=0x7f020015;
        public static final int img_08_urano1=0x7f020016;
        public static final int img_08_urano2=0x7f020017;
        public static final int img_09_plutao1=0x7f020018;
        public static final int img_09_plutao2=0x7f020019;
        public static final int img_bg01=0x7f02001a;
        public static final int img_bg02=0x7f02001b;
        public static final int img_bg03=0x7f02001c;
        public static final int img_dir01=0x7f02001d;
        public static final int img_dir02=0x7f02001e;
        public static final int img_dir03=0x7f02001f;
        public static final int img_nucleo=0x7f020020;
        public static final int img_nucleo_01=0x7f020021;
        public static final int img_nucleo_02=0x7f020022;
    }
    public static final class id {
        public static final int mainLinearLayout1=0x7f060019;
        public static final int main_BnAi=0x7f06001a;
        public static final int main_BnAno1ad=0x7f06001f;
        public static final int main_BnAno1bc=0x7f06001d;
        public static final int main_BnAno2000bc=0x7f06001e;
        public static final int main_BnAno2021ad=0x7f060020;
        public static final int main_BnAno2121ad=0x7f060021;
        public static final int main_BnAttaque=0x7f06000d;
        public static final int main_BnBg=0x7f060012;
        public static final int main_BnBgMap=0x7f060011;
        public static final int main_BnBgMapColor=0x7f060010;
        public static final int main_BnCrostaTerrestre=0x7f06000a;
        public static final int main_BnDebug=0x7f060005;
        public static final int main_BnDefesa=0x7f06000e;
        public static final int main_BnHideMapa=0x7f060013;
        public static final int main_BnIdiomas=0x7f060008;
        public static final int main_BnMenu=0x7f060006;
        public static final int main_BnModoOk=0x7f060022;
        public static final int main_BnMovimento=0x7f06000f;
        public static final int main_BnNew=0x7f06000b;
        public static final int main_BnRotation=0x7f060017;
        public static final int main_BnRules=0x7f060009;
        public static final int main_BnVs=0x7f06001b;
        public static final int main_LnDebug=0x7f060002;
        public static final int main_LnMapa=0x7f060001;
        public static final int main_LnMenu1=0x7f060007;
        public static final int main_LnMenu2=0x7f06000c;
        public static final int main_LnNiveisModo=0x7f06001c;
        public static final int main_LnRotacaoTranslacaoNucleo=0x7f060016;
        public static final int main_LnRules=0x7f060014;
        public static final int main_RelModo=0x7f060018;
        public static final int main_RelPai=0x7f060000;
        public static final int main_TvDebug=0x7f060004;
        public static final int main_TvLog=0x7f060003;
        public static final int main_TvRules=0x7f060015;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int ai_desen_en=0x7f040002;
        public static final int ai_desen_pt=0x7f040003;
        public static final int ai_nao_moveu_en=0x7f040018;
        public static final int ai_nao_moveu_pt=0x7f040019;
        public static final int ano1ad_en=0x7f04001e;
        public static final int ano1ad_pt=0x7f04001f;
        public static final int ano1bc_en=0x7f04001a;
        public static final int ano1bc_pt=0x7f04001b;
        public static final int ano2000bc_en=0x7f04001c;
        public static final int ano2000bc_pt=0x7f04001d;
        public static final int ano2021ad_en=0x7f040020;
        public static final int ano2021ad_pt=0x7f040021;
        public static final int ano2121ad_en=0x7f040022;
        public static final int ano2121ad_pt=0x7f040023;
        public static final int app_name=0x7f040000;
        public static final int at_en=0x7f04000c;
        public static final int at_pt=0x7f04000d;
        public static final int df_en=0x7f04000e;
        public static final int df_pt=0x7f04000f;
        public static final int er_en=0x7f040010;
        public static final int er_pt=0x7f040011;
        public static final int fim_draw_en=0x7f040014;
        public static final int fim_draw_pt=0x7f040015;
        public static final int fim_en=0x7f040012;
        public static final int fim_pt=0x7f040013;
        public static final int finish_game_en=0x7f040004;
        public static final int finish_game_pt=0x7f040005;
        public static final int hello_world=0x7f040001;
        public static final int new_en=0x7f040016;
        public static final int new_pt=0x7f040017;
        public static final int rotacao_anti_en=0x7f040008;
        public static final int rotacao_anti_pt=0x7f040009;
        public static final int so_planetas_en=0x7f040006;
        public static final int so_planetas_pt=0x7f040007;
        public static final int wrong_body_en=0x7f04000a;
        public static final int wrong_body_pt=0x7f04000b;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
