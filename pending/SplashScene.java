public final class SplashScene extends Scene
{
	public static int tickCount;

	public final void hideNotify(){
		// The count before the increment is compared, so the switch happens one call after it
		// passes the limit.
		int tickCount = SplashScene.tickCount;
		SplashScene.tickCount = tickCount + constants3[0];
		if(isGreater(tickCount, constants3[1])){
			// This class's isZero is true for zero or below, so a negative stored value also leads
			// to the language scene.
			if(isZero(Storage.getInt("indLanguage"))){
				Game.resetScene();
				Game.languageScene.show();
			} else {
				Game.resetScene();
				Game.menuScene.show();
			}
		}
	}
	
	private static int[] constants3;
	private static boolean isZero(int a){return a<=0;}
	private static boolean isGreater(int a,int b){return a>b;}
	private static void initConstants(){
	    constants3 = new int[2];
	    constants3[0] = " ".length();
	    constants3[1] = 0xB1 ^ 0x81 ^ (0x8A ^ 0xBF);
	}
	static {
	    initConstants();
	}
}
