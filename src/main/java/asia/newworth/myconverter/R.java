package asia.newworth.myconverter;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int animate1=0x7f020000;
        public static final int animate2=0x7f020001;
        public static final int area=0x7f020002;
        public static final int arrow=0x7f020003;
        public static final int backbutton=0x7f020004;
        public static final int background=0x7f020005;
        public static final int bg=0x7f020006;
        public static final int bg_gray=0x7f020007;
        public static final int convert=0x7f020008;
        public static final int five=0x7f020009;
        public static final int fourr=0x7f02000a;
        public static final int ic_launcher=0x7f02000b;
        public static final int length=0x7f02000c;
        public static final int main=0x7f02000d;
        public static final int menu=0x7f02000e;
        public static final int menu_plain=0x7f02000f;
        public static final int menuback=0x7f020010;
        public static final int newbg=0x7f020011;
        public static final int nwlogo=0x7f020012;
        public static final int one=0x7f020013;
        public static final int roundcorner=0x7f020014;
        public static final int six=0x7f020015;
        public static final int sixx=0x7f020016;
        public static final int speed=0x7f020017;
        public static final int temperature=0x7f020018;
        public static final int three=0x7f020019;
        public static final int threee=0x7f02001a;
        public static final int two=0x7f02001b;
        public static final int volume=0x7f02001c;
        public static final int weight=0x7f02001d;
    }
    public static final class id {
        public static final int Button04=0x7f07004f;
        public static final int Button05=0x7f070050;
        public static final int Button06=0x7f070051;
        public static final int LinearLayout02=0x7f07004e;
        public static final int button1=0x7f070047;
        public static final int customitem=0x7f070006;
        public static final int editText1=0x7f070045;
        public static final int editText2=0x7f070046;
        public static final int imageView1=0x7f070000;
        public static final int imageView2=0x7f070001;
        public static final int imageView3=0x7f070002;
        public static final int imageView4=0x7f070003;
        public static final int imageView5=0x7f070004;
        public static final int imageView6=0x7f070005;
        public static final int imageView7=0x7f070049;
        public static final int imageView8=0x7f07004a;
        public static final int imgbtnBack=0x7f07004b;
        public static final int infotxt=0x7f070007;
        public static final int menuInfo=0x7f070052;
        public static final int myanmar=0x7f070009;
        public static final int myheadmenu=0x7f07004c;
        public static final int spinner1=0x7f070043;
        public static final int spinner2=0x7f070044;
        public static final int table2323=0x7f070021;
        public static final int tableRow1=0x7f070008;
        public static final int tableRow10=0x7f07001b;
        public static final int tableRow11=0x7f07001d;
        public static final int tableRow15=0x7f070025;
        public static final int tableRow16=0x7f070026;
        public static final int tableRow17=0x7f070027;
        public static final int tableRow18=0x7f07000c;
        public static final int tableRow19=0x7f07000d;
        public static final int tableRow2=0x7f07000a;
        public static final int tableRow20=0x7f07000f;
        public static final int tableRow21=0x7f070028;
        public static final int tableRow22=0x7f070029;
        public static final int tableRow23=0x7f07002b;
        public static final int tableRow24=0x7f07002f;
        public static final int tableRow25=0x7f070030;
        public static final int tableRow26=0x7f07002e;
        public static final int tableRow27=0x7f070032;
        public static final int tableRow28=0x7f070033;
        public static final int tableRow29=0x7f070034;
        public static final int tableRow3=0x7f070011;
        public static final int tableRow30=0x7f070036;
        public static final int tableRow31=0x7f070037;
        public static final int tableRow32=0x7f07001f;
        public static final int tableRow33=0x7f070020;
        public static final int tableRow34=0x7f07002d;
        public static final int tableRow35=0x7f070039;
        public static final int tableRow36=0x7f07003a;
        public static final int tableRow37=0x7f07003c;
        public static final int tableRow38=0x7f07003e;
        public static final int tableRow39=0x7f07003f;
        public static final int tableRow4=0x7f070013;
        public static final int tableRow40=0x7f070041;
        public static final int tableRow5=0x7f070015;
        public static final int tableRow50=0x7f070022;
        public static final int tableRow51=0x7f070023;
        public static final int tableRow52=0x7f070024;
        public static final int tableRow6=0x7f070017;
        public static final int tableRow9=0x7f07001a;
        public static final int textView1=0x7f070035;
        public static final int textView10=0x7f07001e;
        public static final int textView13=0x7f07000e;
        public static final int textView14=0x7f070010;
        public static final int textView15=0x7f07002a;
        public static final int textView16=0x7f07002c;
        public static final int textView17=0x7f070031;
        public static final int textView18=0x7f070038;
        public static final int textView19=0x7f07003b;
        public static final int textView2=0x7f07000b;
        public static final int textView20=0x7f07003d;
        public static final int textView21=0x7f070040;
        public static final int textView22=0x7f070042;
        public static final int textView3=0x7f070012;
        public static final int textView5=0x7f070016;
        public static final int textView6=0x7f070018;
        public static final int textView8=0x7f070019;
        public static final int textView9=0x7f07001c;
        public static final int tvPercent=0x7f070014;
        public static final int viewFlipper1=0x7f070048;
        public static final int viewFlipper2=0x7f07004d;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int customrow=0x7f030001;
        public static final int info=0x7f030002;
        public static final int length=0x7f030003;
        public static final int main=0x7f030004;
        public static final int menu=0x7f030005;
        public static final int test=0x7f030006;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int spinner_title=0x7f040003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
