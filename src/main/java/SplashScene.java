public final class SplashScene extends Screen
{
	public static int tickCount;

	public final void update(){
		// The count before the increment is compared, so the switch happens one call after it
		// passes the limit.
		int tickCount = SplashScene.tickCount;
		SplashScene.tickCount = tickCount + constants3[0];
		if(isGreater(tickCount, constants3[1])){
			// With no saved language Storage gives -1, which leads to the language scene.
			if(isNegative(Storage.getInt("indLanguage"))){
				GameCanvas.clearCurrentScreen();
				GameCanvas.languageScreen.show();
			} else {
				GameCanvas.clearCurrentScreen();
				GameCanvas.mainScreen.show();
			}
		}
	}
	
	/**
	 * There is no splash art: the screen is blank.
	 */
	public final void paint(ScaledGraphics g){
		g.setColor(0);
		g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
	}

	private static int[] constants3;
	private static boolean isNegative(int a){return a<0;}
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
