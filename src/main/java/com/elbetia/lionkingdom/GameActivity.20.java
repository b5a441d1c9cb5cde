package com.elbetia.lionkingdom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.a.a.f.c.c.b_2;
import org.a.a.f.c.d_2;

public class GameActivity extends org.a.a.h.a.b
implements Runnable, org.a.a.d.c.b.a, org.a.a.d.c.b.b_2
{
	public static int levels[][] = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 },
		{ 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };
	protected static String blockerRef = null;
	
	class SpinTask extends TimerTask 
	{ 

		@Override
		public void run() 
		{
			if(isGameOver) 
			{
				bubbleSpriteAa.a(bubbleSpriteAa.b()-GameConfig.maxNests, bubbleSpriteAa.c());
				updateSprites();
				if(bubbleSpriteAa.b()<=360.0F-(bubbleSpriteAa.q()/2.0F)) 
				{
					if((bubbleSpriteAa.b()>360.0F-(bubbleSpriteAa.q()/2.0F)-GameConfig.maxNests)) 
					{
						try {
							Thread.sleep(1500);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}			
			}
		}
	}
	
	org.a.a.d.e.a bubbleSprite;
	org.a.a.d.f.a labelP, labelR;
	com.a.a.c.a.a.b fishSprite, bottomBody, anvilSprite;
	public org.a.a.d.e.a bubbleSpriteAr;
	com.a.a.c.a.a.b firstFrameSprite;
	
	protected org.a.a.f.b.a fontRegular,fontSmall,fontItalic,fontLarge, bigLogoFont, fontDigits, plainFont, bigGreyFont;
	org.a.a.f.b.a candaraGreyFont;
	public org.a.a.f.b.f outlinedFont;
	
	com.a.a.b.b.a playerSprite;
	org.a.a.d.e.a arrowSprite2, coinSprite, dimLayer;
	public boolean boosted;
	Timer timer;
	boolean flyTapped;
	
	boolean boostMode;
	org.a.a.d.f.a banner;
	
	private Context activityContext;
	int actionState = 0;
	boolean dialogOpen = false;
	float touchStartX, touchX, touchStartY, touchY, deltaX, deltaY;
	float baseY;
	float lastX, lastY;
	SharedPreferences prefs;
	org.a.a.d.e.c aimer;
	boolean dragging;
		
	private org.a.a.c.a.d camera;
	int invulnFrames = 0;

	private org.a.a.f.c.c.d cloudTexture;
	private org.a.a.f.c.c.b_2 backgroundTexture;
		
	private org.a.a.d.e.c backgroundSprite2;
	private org.a.a.d.e.a cloudSprite3;

	private org.a.a.d.e.a ballSpriteFx, ballSpriteGb, ballSpriteGd;
	private org.a.a.d.e.a meterFill, ballSprite;
		
	public org.a.a.d.c.b cameraA;
	
	private org.a.a.d.e.a bonusB;
	
	public org.a.a.d.c.b activeScene;
	private org.a.a.d.f.a flyButton;
	private int resetCounter;
	private int introFrames;
	
	private org.a.a.f.b.a candaraGreenFont,candaraGoldFont,candaraSmallFont, candaraOrangeFont, candaraLogoFont, candaraPlainFont;
	private boolean fading, doubleJump, airborne, climbing, dashing;
	private b_2 wheelTexture;
	public org.a.a.d.c.b bottomCamera, backScene, gameScene, menuScene;
	org.a.a.d.c.b pauseScene, helpScene;

	PauseMenu pauseMenu;
	ResourceLoadTask loadTask;
	MenuController menuController;
	DateTracker dateTracker;
	GameManager gameManager;
	int levelIndex;

	com.a.a.b.b.a adHandler;

	org.a.a.d.e.a[] platforms;
	private org.a.a.d.b.c[] animData;
	float speedFactor;
	String moveDirection;
	boolean collisionGuard;
	private int savedSpawn = 0;
	private int bestScore;
	int score;
	protected String serverKey;
	String hostName;
	protected String playerName;
	public boolean paused;
	public boolean isGameOver;
	private boolean canSwipe, falling, doubleJumpReady, flagJ, crashed, dead;
	boolean ballVisible;
	float angleOffset;
	boolean canPlay;
	boolean actionLocked;
	int comboStep, maxLives, countA, baseScore;
	boolean bonusTriggered;
	private int languageIndex = 0;

	class TickTask extends TimerTask {
		
        @Override
        public void run() {        	
            if (!paused && !isGameOver) 
           {
               elapsedTicks++;               
           }
         }
     }

    public void setServerKey(String key) {
        try {
            serverKey = CryptoUtil.encrypt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setHostName(String host) {
        try {
            hostName = CryptoUtil.encrypt(host);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayerName(String name) {
        try {
            playerName = CryptoUtil.encrypt(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	void showErrorDialog() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setCancelable(false);
		alertDialog.setTitle(GameConfig.alertTitle);
		alertDialog.setMessage(GameConfig.unauthorizedMessage);
	    alertDialog.setNeutralButton(GameConfig.confirmLabel, new AlertDialog.OnClickListener() 
	    {
	        public void onClick(DialogInterface dialog, int which) 
	        {
	            dialog.cancel();
	        }
	    });
	    alertDialog.setIcon(com.m2funpremium.lionkingdom.R.drawable.ic_launcher);
	    alertDialog.show();
	}

    public void setCachedTitle(String title) {
        try {
            blockerRef = CryptoUtil.encrypt(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Whether the device clock is set to India Standard Time.
    boolean isIndianTimeZone()
    {
        TimeZone abc = TimeZone.getDefault();
        return abc.getID().equals("Asia/Calcutta") || abc.getDisplayName().equals("India Standard Time");
    }

	@Override
	public void e() 
	{
		stopSounds();
		super.e();
	}

	@Override
	public boolean a(org.a.a.e.a.a_2 arg0, org.a.a.d.c.b.c arg1, float arg2, float arg3) {
		return false;
	}

	public void onReset() {
	}
	
	@Override
	public boolean a(org.a.a.d.c.b arg0, org.a.a.e.a.a_2 event) 
	{			
		if(fi.c()==gameScene && collisionGuard)
		{
			if(!paused)
			{
				switch(event.e()) 
				{
					case 0:
					{
						moveDirection = "up";
						if(adHandler.c()>360) {
							adHandler.a(adHandler.b(), adHandler.c()-100);
						}
					}
					break;
					case 2:
					case 7:
						break;
					default:			
					{
						if(moveDirection.equals("up"))
						{
							moveDirection = "down";
						}
					}
					break;
				}
				if(!flyTapped) 
				{
					if(moveDirection.equals("up")) 
					{
						flyButton.a(false);
						dimLayer.a(false);
						flyTapped = true;

						SharedPreferences.Editor prefsEditor = prefs.edit();
						prefsEditor.remove("tapFly");
						prefsEditor.putString("tapFly", "1");
						prefsEditor.commit();
					}
				}
			}
				
		}
		else if(fi.c()==pauseScene) 
		{
			if(!paused)
			{
				switch(event.e()) 
				{
					case 0:
					{
						pauseMenu.handleTap();
					}
					break;
					default:			
					break;
				}
			}				
		}
		else if(  fi.c()==bottomCamera && canPlay && !climbing && !dashing && !dead && !paused && !isGameOver && !boosted) 
		{
			if((playerSprite != null) && (coinSprite !=null)) 
			{				
				if(!coinSprite.g()) 
				{
			switch(event.e()) 
			{
				case 0:
					{							
						dragging = false;
						climbing = false;
						doubleJump = false;							
						if (!boostMode) 
						{
							if(comboStep > 4) 
							{
								airborne = true;
							}
						}
						else
						{
							airborne = true;
						}

						if(canSwipe || doubleJumpReady || fading) 
						{
							doubleJump = true;
						}					

						if(playerSprite != null)
								baseY = playerSprite.c();

						if (!falling) 
						{
							if(!boostMode) 
							{
								if((comboStep == 2) && (actionState>0)) 
								{

								}
								else if (comboStep == 6)  
								{
									if ((!dialogOpen) && (actionState>0) && (!bonusTriggered)) 
									{
										actionState = 0;
										dialogOpen = true;
										actionLocked = false;
										tryJump();
									}									
									else if(bonusTriggered) 
									{
										if (actionState == 2) 
										{
											if(dialogOpen) 
											{
												bonusTriggered = false;
												actionLocked = false;
												actionState = 0;			
												tryJump(); 
											}
										}
									}
								 }						
								else 
								{
									tryJump();
								}
							}
							else 
							{
								tryJump();
							}
						}
					        	
						fading = false;
						doubleJumpReady = false;
							
						if (!boostMode) 
						{
							if((comboStep == 3) && (actionState == 2)) 
							{
								if(!(countA >= maxLives))
									if (banner.g()) countA++;
							}
						}
							
						if (!dead) 
						{
							dead = false;
							touchStartX = event.b();							
							touchStartY = event.c();
							lastX = touchStartX;
							lastY = touchStartY; 		
							return true;							
						}	
					}
					break;
				case 1:
                    {
                    airborne = false;	
                    if(arrowSprite2 != null) 
					{	
                    	if(ballSprite != null) 
						{
                            if (!ballSprite.g() && !bonusB.g())
							{
                            	if(arrowSprite2.g()) 
								{
                            		arrowSprite2.a(false);
                            	}			
							
                    			if (!isGameOver) 
								{
                    				playerSprite.a(true);
                    				return true;
                    			}
							}
                        }
					}
                    return true;		
                }
				case 2:
					break;
			default:
				return true;
			}	
			
			touchX = event.b();
			touchY = event.c();	
			
			deltaX = touchStartX - touchX;
			deltaY = touchStartY  - touchY;
			
			// vertical swipe
			if(Math.abs(deltaX) <= Math.abs(deltaY) && lastX == touchStartX && lastY == touchStartY) 
			{
				if (touchStartY >= touchY + 50) 
				{					
					if(airborne) 
					{
						airborne = false;
						climbing = true;		
	            		lastY = playerSprite.c();		
	            		lastX = playerSprite.b();
	            			 
						tryJump();
					}
				}
				if (touchStartY <= touchY - 50) 
				{
					if(playerSprite != null) 
					{
						if(
							(airborne || !boostMode)
							&& !dashing
							&&(
								boostMode
								|| (
									(!boostMode) 
									&& (comboStep >= 4) 
									&& (actionState == 2))
								)
							) 
						{
							airborne = false;
							falling = false;																
							if(doubleJump) 
							{		
								if(!dialogOpen || (boostMode)) 
								{									
									canSwipe = false;
									doubleJump = false;								
									
									float jumpPeakY =  baseY + (fishSprite.c()/2) + (firstFrameSprite.c()/2);
									
									if (jumpPeakY > (platforms[0].c() - (firstFrameSprite.c()/2))) 
									{
										playerSprite.a(playerSprite.b(), platforms[0].c()-playerSprite.r()+5);
									}					
									else 
									{
										playerSprite.a(playerSprite.b(), jumpPeakY);
									}
									
									if(comboStep == 4) 
									{
										if(actionState == 2) 
										{
											countA++;
										}
									}
								}
							}	
			        
							lastY = playerSprite.c();		
							lastX = playerSprite.b();             	
	
						}
					}
				}			

			}	
			// swipe to the right
			else if(lastX == touchStartX && lastY == touchStartY) 
			{
				if (touchX > touchStartX + 100) 
				{
					if(!dead && !climbing && !dashing)
					if(timer == null)
					{
					if(crashed) 
					{
						if(playerSprite != null)
						{
							if(airborne || !boostMode) 
							{
								if((!boostMode && !dialogOpen && (actionState == 2) && actionLocked) || (boostMode)) 
								{									
									airborne = false;
									playerSprite.a(playerSprite.b(), baseY);
									falling = false;	
									flagJ = true;
									dead = true;
					        		savedSpawn = score;
					        		
					        		invulnFrames = 10;
					        		if(boostMode) 
					        		{
					        			loadTask.killCount++;
					        		} 
					        		GameConfig.eagleTimer = score+GameConfig.nestSpacing;
					        		if(!boostMode) 
					        		{
					        			GameConfig.eagleTimer = baseScore+GameConfig.nestSpacing;
					        		}
					        		stopSpawner();
					        		stopTicker();

									crashed = false;	
									introFrames = 0;	
									
									meterFill.g(bestScore);
									updateMeter();						
									
								}
							}
						}
					}
						logError("swipeRight");
					}
				}
			}
			
		}	
		}
		}
		return true;
	}

	
	@Override
	public org.a.a.c.a_2 g()
	{
		camera = new  org.a.a.c.a.c(0.0F, 0.0F, 720, 480,10,10,1.0F);
	    
	    getDeviceName().toLowerCase();
	     
	    org.a.a.c.c.a_2 cfg = null;
			
		cfg = new org.a.a.c.c.a_2(   		
	    		true,
	    		org.a.a.c.c.a_2.a.LANDSCAPE, new org.a.a.c.c.a.b(), 
	    		camera).b(true).        
	    		a(true);
	    cfg.b().b();		
	    return new org.a.a.c.a_2(cfg);
	}
	
	@Override
	public void h() 
    {
        org.a.a.f.c.a.a.a_2 atlas = new org.a.a.f.c.a.a.a_2(1024,1024, d_2.f);		
		org.a.a.f.c.a.a.a_2 atlas2 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);	
		org.a.a.f.c.a.a.a_2 atlas3 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas4 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas5 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas6 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas7 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas8 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas9 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas10 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas11 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas12 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas13 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas14 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas15 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas16 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		org.a.a.f.c.a.a.a_2 atlas19 = new org.a.a.f.c.a.a.a_2(512,512, d_2.f);
		Typeface seriFont = Typeface.createFromAsset(getAssets(), "gfx/fonts/BRLNSDB.TTF");
		Typeface hruno = Typeface.createFromAsset(getAssets(), "gfx/fonts/BRLNSDB.TTF");
		Typeface huminresFont = Typeface.createFromAsset(getAssets(), "gfx/fonts/TACOM__.TTF");
		
		fontRegular = new org.a.a.f.b.a(atlas2,hruno, 20, true, Color.WHITE);
		fontDigits = new org.a.a.f.b.a(atlas3,hruno, 20, true, Color.rgb(60, 60, 60));
		fontSmall = new org.a.a.f.b.a(atlas5,seriFont, 45, true, Color.rgb(71, 82, 05));
		fontLarge = new org.a.a.f.b.a(atlas6,seriFont, 45, true, Color.rgb(255, 107, 0));
		fontItalic= new org.a.a.f.b.a(atlas7,hruno, 30, false, Color.WHITE);
		bigLogoFont = new org.a.a.f.b.a(atlas8,huminresFont, 70, true, Color.rgb(205, 235, 120));
		bigGreyFont = new org.a.a.f.b.a(atlas9,huminresFont, 40, true, Color.rgb(60, 60, 60));
		plainFont = new org.a.a.f.b.a(atlas4, Typeface.create(Typeface.DEFAULT, Typeface.NORMAL), 25, true, Color.rgb(60, 60, 60));
		
		//candara fonts
		Typeface candara = Typeface.createFromAsset(getAssets(), "gfx/fonts/CANDARAB.TTF");   
		
		candaraGreenFont = new org.a.a.f.b.a(atlas10,candara, 20, true, Color.WHITE);
		candaraGreyFont = new org.a.a.f.b.a(atlas11,candara, 20, true, Color.rgb(60, 60, 60));
		candaraGoldFont = new org.a.a.f.b.a(atlas12,candara, 45, true, Color.rgb(71, 82, 05));		
		candaraOrangeFont = new org.a.a.f.b.a(atlas13,candara, 45, true, Color.rgb(255, 107, 0));
		candaraSmallFont = new org.a.a.f.b.a(atlas14,candara, 30, true, Color.WHITE);
		candaraLogoFont = new org.a.a.f.b.a(atlas15,candara, 70, true, Color.rgb(205, 235, 120));
		candaraPlainFont = new org.a.a.f.b.a(atlas16,candara, 40, true, Color.rgb(60, 60, 60));
		
		//outlined
		outlinedFont = new org.a.a.f.b.f(atlas19, candara, 40, true, Color.rgb(127, 34, 07), 0.0f, Color.rgb(127, 34, 07));
		
		org.a.a.f.c.a.a.a_2 atlas25 = new org.a.a.f.c.a.a.a_2(1024,1024, d_2.f);		
		wheelTexture = org.a.a.f.c.a.a.b.a(atlas25, this, "gfx/pixel/demo.png", 0, 0);
		
		org.a.a.f.c.a.a.b.a("gfx/Ingame/");
		org.a.a.f.c.a.a.a_2  atlasA = new  org.a.a.f.c.a.a.a_2( 512, 256, d_2.f);

		backgroundTexture = org.a.a.f.c.a.a.b.a(atlas, this, "c01.png", 0, 0);
		cloudTexture = org.a.a.f.c.a.a.b.a(atlasA, this, "cc4.png", 0, 0,4,2);
		fi.i().a(atlas, atlasA, atlas25, atlas8, atlas5, atlas6, atlas7, atlas2, atlas3, atlas9, atlas15, atlas12, atlas13, atlas14, atlas10, atlas11, atlas16, atlas19, atlas4);

		fi.j().a(fontRegular,fontSmall,fontItalic,fontLarge,bigLogoFont,fontDigits,bigGreyFont, 
				candaraGreenFont,candaraGoldFont,candaraSmallFont,candaraOrangeFont,candaraLogoFont,candaraGreyFont,candaraPlainFont, outlinedFont, plainFont);
    }

    @Override
	public org.a.a.d.c.b i()
	{
    	cameraA = new org.a.a.d.c.b(1);
		
    	backgroundSprite2 = new  org.a.a.d.e.c(0, 0, backgroundTexture);		
		cameraA.b((org.a.a.d.b_2) backgroundSprite2);

		cloudSprite3 = new org.a.a.d.e.a(0, 0, cloudTexture);
		cloudSprite3.a(100L);
		cloudSprite3.a( 360.0F-(cloudSprite3.q()/2.0F), 360.0F);		
		cameraA.b((org.a.a.d.b_2) cloudSprite3);

		aimer = new org.a.a.d.e.c(360-(wheelTexture.b()/2), 240-(wheelTexture.c()/2),wheelTexture);

		cameraA.b((org.a.a.d.b_2) aimer);
		
        aimer.e(angleOffset);
		aimer.a(ballVisible);		

		final LoadCallback loadCallback = new LoadCallback() 
		{

			@Override
			public void load() 
			{							
				loadPreferences();	
		        savePlayState();	

				if(GameConfig.lastCheckedDate=="") 
				{				
					dateTracker.reset();
					GameConfig.lastCheckedDate = new SimpleDateFormat("yy-MM-dd").format(new Date());
					savePlayDates();
				}

		        resetState();
		        
		        clearRound();

		        for(int actionIndex=0;actionIndex<animData.length;actionIndex++) 
		        {
		        	loadLevel(actionIndex);
		        }	
			}
			

			@Override
			public void onLoaded() 
			{
				resetCounter=0;
				cancelTimers();
				startTicker();
		        loadPreferences();
		        loadLanguage();
                applyLanguageText();
		        resetCounter=0;

				ballSpriteFx.a(false);
				ballSpriteGb.a(false);
				ballSpriteGd.a(false);	

                if(languageIndex==1) 
			    ballSpriteGd.a(true);
			    else if(languageIndex==7) 
			    ballSpriteGb.a(true);
			    else
			    ballSpriteFx.a(true);
				
				fi.a(activeScene);
				menuController.show();
			}		
		};

		activityContext = this;

		runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				new ResourceLoadTask(activityContext).execute(new LoadCallback[] {loadCallback});
			}
		});			

		return cameraA;
	}

    @Override
    public void j(){}
}
