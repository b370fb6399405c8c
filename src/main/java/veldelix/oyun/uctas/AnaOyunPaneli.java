package veldelix.oyun.uctas;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Path.Direction;
import android.graphics.Region;
import android.os.Vibrator;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import veldelix.oyun.uctas.bilesen.Mesajlar;
import veldelix.oyun.uctas.bilesen.SoundManager;
import veldelix.oyun.uctas.model.AsagiOk;
import veldelix.oyun.uctas.model.AsagiOkSonuk;
import veldelix.oyun.uctas.model.OyunTahtasi;
import veldelix.oyun.uctas.model.Taslar;
import veldelix.oyun.uctas.model.YukariOk;
import veldelix.oyun.uctas.model.YukariOkSonuk;

public class AnaOyunPaneli extends SurfaceView implements SurfaceHolder.Callback {

	private static final String TAG = AnaOyunPaneli.class.getSimpleName();
	 
	/* oyunun ugrasacagi nesneler tanimlaniyor */
	private int dokunulanKosedekiTas;
	private boolean ucluyuYapan; 
	private Taslar[] tas = new Taslar[6];
	private int yapilanHamleSayisi=0;
	
	private Paint paint=new Paint();
	private Path path=new Path();
	
	private boolean aktifOyuncu = true;
	private boolean oyunaBaslayan=true;
	private boolean oyunBitti=false;
	
	/* kimin kac puani oldugunu tutan degiskenler */
	private byte sariTasPuan=0;
	private byte griTasPuan=0;
	
	/* taslar icin olusturulacak koordinatlarin x ve y degerleri */
	private int tasKoordinatiX=UcTasActivity.metrics.widthPixels*20/100;
	/**
	 * These are off-board rack positions, read from UcTasActivity.metrics during field
	 * initialisation. That runs before the constructor's try block, so metrics must be set before
	 * this view is built. On 1080x1920: x starts at 216, yellow y is 288, gray y is 1632.
	 */
	private int tasKoordinatiYSari=UcTasActivity.metrics.heightPixels*15/100;
	private int tasKoordinatiYGri=UcTasActivity.metrics.heightPixels-UcTasActivity.metrics.heightPixels*15/100;
	
	/* oyun seçenikleri */
	private boolean titresimAcik=true;
	private boolean seslerAcik=true;
	private boolean bilgiMesajlariAcik=true;
	
	private OyunTahtasi oyunTahtasi;
	private YukariOkSonuk yukariOkSonuk;
	private AsagiOkSonuk asagiOkSonuk;
	private YukariOk yukariOk;
	private AsagiOk asagiOk;
	
	/* titresimi olayini yapan nesne */
	Vibrator vibe;
	
	/* mesajlari veren nesne */
	private Mesajlar mesaj;
	
	/* ses isi icin olusturulan nesne */
	public SoundManager mSoundManager;
	
	MainThread thread;
	
	@SuppressWarnings("deprecation")
	public AnaOyunPaneli(Context context,Vibrator v,boolean titresimAc,boolean sesAc,boolean bilgAc) { 
		super(context);
		
		try{ 

			paint.setStyle(Style.STROKE); 
		    paint.setColor(Color.DKGRAY); 
		    paint.setStrokeWidth(5); 
		    paint.setAntiAlias(true); 

			getHolder().addCallback(this); 

			/* oyun tahtasi karakteri ekleniyor */
			oyunTahtasi = new OyunTahtasi(BitmapFactory.decodeResource(getResources(), R.drawable.oyun_tahtasi));
				
			/* sari ve gri taslar olusturuluyor */
			for(byte i=0; i<6; i+=2)
			{
				tas[i] = new Taslar(BitmapFactory.decodeResource(getResources(), R.drawable.tas1), tasKoordinatiX, tasKoordinatiYSari);
				tas[i+1] = new Taslar(BitmapFactory.decodeResource(getResources(), R.drawable.tas2), tasKoordinatiX, tasKoordinatiYGri);
				// Each yellow/gray pair is shifted 14 px right: 216, 230, 244 on a 1080 px width.
				tasKoordinatiX+=14; 
			}
			
			/* aktif secili tas teresmi */
			Taslar.setAktifTas((byte)5);
			
			yukariOkSonuk = new YukariOkSonuk(BitmapFactory.decodeResource(getResources(), R.drawable.yukari_ok_sonuk));
			asagiOkSonuk = new AsagiOkSonuk(BitmapFactory.decodeResource(getResources(), R.drawable.asagi_ok_sonuk));
			yukariOk = new YukariOk(BitmapFactory.decodeResource(getResources(), R.drawable.yukari_ok));
			asagiOk = new AsagiOk(BitmapFactory.decodeResource(getResources(), R.drawable.asagi_ok));
			this.vibe = v;
			
			/* ekran seceneklerinden gelen degel degiskenlere atanyor */
			setTitresimAcik(titresimAc);
			setSeslerAcik(sesAc);
			setBilgiMesajlariAcik(bilgAc);
		 	
			/* mesaji veren nesne olusturuluyor */
			mesaj=new Mesajlar(getContext(), this.isBilgiMesajlariAcik());
			
			/* ekran seceneklerine göre sesler aciksa yukleniyor */
			if(isSeslerAcik())
			{
				// Created only when sounds are on at construction. Ids: 0 placement, 1 line made,
				// 2 game over.
				mSoundManager = new SoundManager();
				mSoundManager.initSounds(context);
				mSoundManager.addSound(0, R.raw.tas_yerlestirme);
				mSoundManager.addSound(1, R.raw.uclu_yapildi);
				mSoundManager.addSound(2, R.raw.oyun_bitti);
			}
			
			/* oyun dongusunu calistiran thread olusturuluyor */
			thread = new MainThread(getHolder(), this);  
			 
			setFocusable(true); 
		}
		catch (Exception ex) 
		{
			ex.printStackTrace();
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,	int height) {
	}

	public void surfaceCreated(SurfaceHolder holder) {	


        /* giris dialog kutusu burada kapaniyor */
        if(OyunaGiris.dialog.isShowing())
        {         
            OyunaGiris.dialog.dismiss();
        }

        // A thread starts only once: when the surface comes back, a new loop thread takes over.
        if(thread.getState()!=Thread.State.NEW)
        {
            thread = new MainThread(getHolder(), this);
        }
        thread.setRunning(true);  
		thread.start();  
		
		/* giris yapildi mesaji veriliyor */
		mesaj.girisMesajiniGoster();
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// The loop is told to stop; join is retried after an interrupt, so this returns only once
		// the loop thread has ended.
		thread.setRunning(false);
		boolean retry = true;  
		while (retry) {  
			try {  
				thread.join();  
				retry = false;  
			} catch (InterruptedException e) { 
				Log.d(TAG, e.toString());
			} 
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) 
	{		
		if (event.getAction() == MotionEvent.ACTION_DOWN) 
		{						
			try
			{					
				/* taslar icin olusturulan nesnede dokunma olayina göre yapilacak islemler icin */
				if(!this.isOyunBitti()) 
				{
					tas[Taslar.getAktifTas()].handleActionDown((int)event.getX(), (int)event.getY());				
					
					/* dokunulan kose kumenin neresi oldugunu bulmak icin */
					if(oyunTahtasi.koseleriKontrolEt((int)event.getX(), (int)event.getY())!=9)
					{
						// Selection runs before placement. Touching one's own piece selects it,
						// and because that corner is not empty the placement call then does
						// nothing. Touching an empty neighbour moves the selected piece.
						if(yapilanHamleSayisi>5) 
						{
							/* kose uzerindeki tasin aktifligi algilaniyor */
							this.secilenTasiAktiflestir((int)event.getX(), (int)event.getY());
						}						
						
						dokunulduIslemleriniYap((int)event.getX(), (int)event.getY());			
					}				
				}		
			}
			catch (Exception ex) 
			{
				Log.d(TAG, ex.toString());
			}	
		}
		
		/* hareket olayinda bir islem yapilmiyor */
		if(event.getAction() == MotionEvent.ACTION_MOVE) 
		{
		}
		
		/* herhangi bir dokunmayi birakma islemini kontrol ediyor */
		if(event.getAction() == MotionEvent.ACTION_UP) 
		{
			
			/* dokunma islemi bitince yapilacak islemler */
			try
			{
				if(tas[Taslar.getAktifTas()].isTouched())
					tas[Taslar.getAktifTas()].setTouched(false);
			}
			catch (Exception ex) 
			{
				Log.d(TAG, ex.toString());
			}	
		}

		// Returning true keeps the MOVE and UP events of the same gesture coming to this view.
		return true;
	}
	
	public synchronized void render(Canvas canvas)
	{ 
		try
		{
			canvas.drawColor(Color.BLACK); 
		
			oyunTahtasi.draw(canvas);
			
			/* kume üzerindeki taslar cizdiriliyor */
			for(byte i=0; i<6; i++)
			{
				 tas[i].draw(canvas); 
			}	
			
		    paint.setMaskFilter(new BlurMaskFilter(3, BlurMaskFilter.Blur.SOLID));
		    path.reset(); 
		    // The ring radius is half the bitmap width of the selected piece.
		    path.addCircle(tas[Taslar.getAktifTas()].getX(),tas[Taslar.getAktifTas()].getY(), tas[Taslar.getAktifTas()].getBitmap().getWidth()/2, Direction.CCW); 
		    canvas.drawPath(path, paint); 
		    // Everything drawn after this skips the inside of the ring, so arrows and score never
		    // paint over the selected piece.
		    canvas.clipPath(path, Region.Op.DIFFERENCE);  
			
			// The lit arrow follows aktifOyuncu; the other is drawn dimmed.
			if(aktifOyuncu)
			{
				asagiOk.ciz(canvas);
				yukariOkSonuk.ciz(canvas);	
			}
			else
			{
				yukariOk.ciz(canvas);
				asagiOkSonuk.ciz(canvas);			
			}
			
			puanlariYaz(canvas,sariTasPuan,griTasPuan);
		}
		catch(Exception ex)
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	public void oyuncuDegistir()
	{
		if(aktifOyuncu) 
			aktifOyuncu=false;
		else
			aktifOyuncu=true;
	}
	
	public void tasDegistir()
	{
		if(oyunTahtasi.isCift(Taslar.getAktifTas()))
			Taslar.setAktifTas((byte)1);		
		else
			Taslar.setAktifTas((byte)0);	
	}
	
	/*kume üzerindeki tasin secilip secilmeyecegi yada diger tasla degistirilip degistirilmeyecegi algilaniyor */
	public void secilenTasiAktiflestir(int x, int y) 
	{	
		/* kume üzerinde dokunulan kösedeki tasi bulur */
		dokunulanKosedekiTas = oyunTahtasi.getKose(oyunTahtasi.koseleriKontrolEt(x,y));
		
		// 7 marks an empty corner; any other value is the index of the piece there. Gray (odd)
		// pieces can be picked when aktifOyuncu is true, yellow (even) pieces when it is false.
		if(dokunulanKosedekiTas!=7)
		{
			 if((!aktifOyuncu&&oyunTahtasi.isCift(dokunulanKosedekiTas))||(aktifOyuncu&&!oyunTahtasi.isCift(dokunulanKosedekiTas)))
			 {
				 /* dokunulan kösede tas varsa ve aktif olan oyuncunun tasi ise secili yaptiriliyor*/
				 Taslar.setAktifTas((byte)dokunulanKosedekiTas);	
			 }
		}
	}
		
	/* dokunulan koseye taslari yerlestiriyor */
	public void dokunulduIslemleriniYap(int x, int y) {	 
		
		/* ekrandaki dokunulan yerin koseleri ile kesisimini kontrol eden metod cagriliyor */
		/* dokunulan kösenin ici bos ise demektir */
		if(oyunTahtasi.koseleriKontrolEt(x, y)==0&&oyunTahtasi.getKose(0)==7) 
		{
			/* eger yapilan hamle 6 veya daha fazla ise yani taslar kumeye yerlesmisse */
			if(yapilanHamleSayisi>5) 
			{
				/* secili tas bu kösenin etrafindaki koselerden birinde ise */
				if(oyunTahtasi.getKose(1)==Taslar.getAktifTas()||oyunTahtasi.getKose(3)==Taslar.getAktifTas()) 
				{
					// Neighbours are the orthogonal corners of the 3x3 grid: 0{1,3} 1{0,2,4}
					// 2{1,5} 3{0,4,6} 4{1,3,5,7} 5{2,4,8} 6{3,7} 7{4,6,8} 8{5,7}. This table must
					// match isTasHareketEdebilir. In the first six moves any empty corner is
					// accepted.
					tasYerlestirmeIslemleriniYap(0);	
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(0);
			}			
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==1&&oyunTahtasi.getKose(1)==7)
		{
			if(yapilanHamleSayisi>5) 
			{			
				if(oyunTahtasi.getKose(0)==Taslar.getAktifTas()||oyunTahtasi.getKose(2)==Taslar.getAktifTas()
						||oyunTahtasi.getKose(4)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(1);
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(1);
			}	
		} 
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==2&&oyunTahtasi.getKose(2)==7)
		{
			if(yapilanHamleSayisi>5)
			{		
				if(oyunTahtasi.getKose(1)==Taslar.getAktifTas()||oyunTahtasi.getKose(5)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(2);
				}
			}		
			else
			{
				tasYerlestirmeIslemleriniYap(2);
			}
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==3&&oyunTahtasi.getKose(3)==7)
		{
			if(yapilanHamleSayisi>5)
			{		
				if(oyunTahtasi.getKose(0)==Taslar.getAktifTas()||oyunTahtasi.getKose(4)==Taslar.getAktifTas()
						||oyunTahtasi.getKose(6)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(3);
				}
			}		
			else
			{
				tasYerlestirmeIslemleriniYap(3);
			}
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==4&&oyunTahtasi.getKose(4)==7)
		{	
			if(yapilanHamleSayisi>5)
			{
				if(oyunTahtasi.getKose(1)==Taslar.getAktifTas()||oyunTahtasi.getKose(3)==Taslar.getAktifTas()
						||oyunTahtasi.getKose(5)==Taslar.getAktifTas()||oyunTahtasi.getKose(7)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(4);
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(4);
			}		
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==5&&oyunTahtasi.getKose(5)==7)
		{	
			if(yapilanHamleSayisi>5)
			{
				if(oyunTahtasi.getKose(2)==Taslar.getAktifTas()||oyunTahtasi.getKose(4)==Taslar.getAktifTas()
						||oyunTahtasi.getKose(8)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(5);
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(5);
			}	
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==6&&oyunTahtasi.getKose(6)==7)
		{		
			if(yapilanHamleSayisi>5)
			{
				if(oyunTahtasi.getKose(3)==Taslar.getAktifTas()||oyunTahtasi.getKose(7)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(6);
				}		
			}
			else
			{
				tasYerlestirmeIslemleriniYap(6);
			}	
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==7&&oyunTahtasi.getKose(7)==7)
		{		
			if(yapilanHamleSayisi>5)
			{
				if(oyunTahtasi.getKose(4)==Taslar.getAktifTas()||oyunTahtasi.getKose(6)==Taslar.getAktifTas()
						||oyunTahtasi.getKose(8)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(7);
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(7);
			}	
		}
		else if(oyunTahtasi.koseleriKontrolEt(x, y)==8&&oyunTahtasi.getKose(8)==7)
		{
			if(yapilanHamleSayisi>5)
			{
				if(oyunTahtasi.getKose(5)==Taslar.getAktifTas()||oyunTahtasi.getKose(7)==Taslar.getAktifTas())
				{
					tasYerlestirmeIslemleriniYap(8);
				}
			}
			else
			{
				tasYerlestirmeIslemleriniYap(8);
			}
		}
	}

	public void puanlariYaz(Canvas canvas,byte sariTasP,byte griTasP) {
		
		Paint yaziStili = new Paint();

		yaziStili.setColor(Color.GRAY);
			
		int deger = 20;
		// 20 dp converted to pixels, e.g. 40 px at density 2.0.
		int piksel = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, deger,this.getResources().getDisplayMetrics());

		
		yaziStili.setTextSize(piksel);
		yaziStili.setAntiAlias(true);  
		
		String sariTas = String.valueOf(sariTasP);
		String griTas = String.valueOf(griTasP);
        
		canvas.drawText(this.getResources().getString(R.string.sari)+" "+sariTas+" - "
		+griTas+" "+this.getResources().getString(R.string.gri),
		(UcTasActivity.metrics.widthPixels)*55/100, (UcTasActivity.metrics.heightPixels)*16/100, yaziStili);
	}
	
	/*tasin oyun mekanigine gore yerlestirilip yerlestirilmeyecegi kontrol ediliyor */
	public synchronized void tasYerlestirmeIslemleriniYap(int kose) {		 

		// Pieces not yet placed sit at corner 9, which is off the board. So the old corner is
		// cleared only after all six pieces are down. Before that, every move is a fresh
		// placement.
		try
		{
			/* eger oyun basinda degil ve secili kose bos degil tasi kaldirmak icin */
			if(yapilanHamleSayisi>5) 
			{
				/* kaldirmak icin tasi kösenin bu ozelligini kaldiriyoruz */
				oyunTahtasi.setKose(oyunTahtasi.getTasinBulunduguKose(Taslar.getAktifTas()),7); 	
			}
			
			/* goturdugumüz tasin yeni bulundugu köseyi set ederiz */
			oyunTahtasi.setKose(kose, Taslar.getAktifTas());
			
			/* köse dizisinde ve taslarda degisiklik yapar */
			oyunTahtasi.setTasinBulunduguKose(Taslar.getAktifTas(),(byte)kose);
			
			/* tas sesi calinir */
			sesiCal(0);
			
			/* titresim efekti */
			titret(28);
			
			/* bastigimiz köseye göre taslar konumlanir */
			tasiKoseyeYerlestir(kose);
			// Counted before the checks below. The sixth placement already reads 6, so the block
			// test runs right after the last piece lands.
			yapilanHamleSayisi++;
			
			/* uclu kontrolu yapilir */ 
			if(oyunTahtasi.ucTasKontrol(Taslar.getAktifTas(),kose))
			{		
				if(oyunTahtasi.isCift(Taslar.getAktifTas()))
				{	
					sariTasPuan++;				
					// false means yellow made the line, true means gray.
					this.setUcluyuYapan(false);
					mesaj.ucluYapildiMesajiniGoster(this.isUcluyuYapan());			
				}
				else
				{
					griTasPuan++;	
					this.setUcluyuYapan(true);
					mesaj.ucluYapildiMesajiniGoster(this.isUcluyuYapan());		
				}	
				
				/* eger puan 3 olursa oyun biter! */
				if(griTasPuan==3)        //Gri = 1 = yukari == true
				{
					 // true when gray reaches 3, false when yellow does. Scores are never cleared
					 // in this class.
					 oyunBittiIslemleriniYap(true);
				}
				else if(sariTasPuan==3)  //Sari = 0 = asagi == false
				{				
					oyunBittiIslemleriniYap(false);
				} 
			
				// After a point the board is reset unless the game ended. The turn block below
				// then prepares the next hand from the reset values.
				if(!this.isOyunBitti()) //oyun bitmemisse yeni oyun icin tekrar basa donuyoruz
				{
					sesiCal(1);
					// Durations are in milliseconds: 28 for a placement, 500 for a point, 1300 for
					// game over.
					titret(500);
					oyunuSifirla();
				}
			}
			else if(yapilanHamleSayisi>=6&&this.isTaslarSikisti()) //taslar kümede sikismis mi?
			{	
				/* sikisma durumunda hamleyi yapan tasin tarafina puan yazilir */
				if(oyunTahtasi.isCift(Taslar.getAktifTas()))
				{	
					// The point goes to the side whose piece just moved. Even indexes are yellow.
					sariTasPuan++;				
					mesaj.taslarSikistiMesajiniGoster(false);		
				}
				else
				{
					griTasPuan++;	
					mesaj.taslarSikistiMesajiniGoster(true);	
				}
				
				/* eger puan 3 olursa oyun biter! */
				if(griTasPuan==3) //Gri = 1 = yukari == true
				{
					 oyunBittiIslemleriniYap(true);
				}
				else if(sariTasPuan==3)  //Sari = 0 = asagi == false
				{				
					oyunBittiIslemleriniYap(false);
				} 
			
				if(!this.isOyunBitti()) //oyun bitmemisse yeni oyun icin tekrar basa donuyoruz
				{
					sesiCal(1);
					titret(500);
					oyunuSifirla();
				}
			}
			
			/* oyuna kim basladi ise sari ve gri taslar sirayla aliniyor */
			if(yapilanHamleSayisi<6&&oyunaBaslayan) 
			{
				oyuncuDegistir();
				// A hand started by gray places pieces 5, 4, 3, 2, 1, 0, alternating gray and
				// yellow.
				Taslar.setAktifTas((byte)(Taslar.getAktifTas()-1));
			} 
			else if(yapilanHamleSayisi<6&&oyunaBaslayan==false) 
			{
				oyuncuDegistir();
							
				/* taslardan çift olan sari tastir */				
				if(oyunTahtasi.isCift(Taslar.getAktifTas()))
				{
					// A hand started by yellow places pieces 4, 5, 2, 3, 0, 1.
					Taslar.setAktifTas((byte)(Taslar.getAktifTas()+1));					
				}
				else
				{
					Taslar.setAktifTas((byte)(Taslar.getAktifTas()-3));
				}
			}
			else{
				oyuncuDegistir();
				// After the placement phase, the turn passes with piece 1 or 0 preselected. The
				// player can pick another piece by touching it.
				tasDegistir();
			}			
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	/* olusturulan tasin ekrandaki yerini belirten koordinatlar burada belirleniyor */
	public void tasiKoseyeYerlestir(int kose) {
		
		// Corners map to a 3x3 grid at 9/50/90% of width and 23/50/77% of height. For example, on
		// 1080x1920 corner 4 lands at (540, 960).
		if(kose==0)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*9/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*23/100);
		}
		else if(kose==1)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*50/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*23/100);
		}
		else if(kose==2)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*90/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*23/100);
		}
		else if(kose==3)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*9/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*50/100);
		}
		else if(kose==4)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*50/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*50/100);
		}
		else if(kose==5)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*90/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*50/100);
		}
		else if(kose==6)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*9/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*77/100);
		}
		else if(kose==7)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*50/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*77/100);
		}
		else if(kose==8)
		{
			tas[Taslar.getAktifTas()].setX(UcTasActivity.metrics.widthPixels*90/100);
			tas[Taslar.getAktifTas()].setY(UcTasActivity.metrics.heightPixels*77/100);
		}
	}
	
	/* taslar ve oyun tahtasi yeni el icin basa aliniyor */
	public void oyunuSifirla() {
		
		try
		{
			/* tas yerleri son olusturuldugu nokta x koordinatina göre ilk yerine konuyor */
			tasKoordinatiX=UcTasActivity.metrics.widthPixels*20/100;
			for(byte i=0; i<6; i+=2)
			{
				tas[i].setX(tasKoordinatiX);
				tas[i].setY(tasKoordinatiYSari);
				tas[i+1].setX(tasKoordinatiX);
				tas[i+1].setY(tasKoordinatiYGri);
				tasKoordinatiX+=14; 
			}
			
			/* oyun tahtasina yeni oyun icin tekrar basliyoruz */
			for(int i=0; i<9; i++)
			{
				// 7 marks every corner empty again.
				oyunTahtasi.setKose(i,7);
			}
			
			for(int i=0; i<6; i++)
			{
				// 9 puts every piece off the board. The first six moves then place them fresh.
				oyunTahtasi.setTasinBulunduguKose((byte)i,(byte)9);
			}
			
			yapilanHamleSayisi=0;
			oyuncuSirasiniAyarla();
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	/* yeni elde oyuna baslayan sirayla degistiriliyor */
	public void oyuncuSirasiniAyarla() {
		
		try
		{
			// 7 and 6 are not piece indices. The turn step at the end of
			// tasYerlestirmeIslemleriniYap runs right after this reset and shifts them: 7-3 = 4
			// (first yellow piece) and 6-1 = 5 (first gray piece). aktifOyuncu is also flipped
			// once more by that step.
			if(oyunaBaslayan)
			{
				Taslar.setAktifTas((byte)7);
				aktifOyuncu=true; 
			}
			else
			{
				Taslar.setAktifTas((byte)6);	
				aktifOyuncu=false; 
			}
			
			oyunaBaslayaniDegistir(oyunaBaslayan); 
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	/**
	 * Flipped on every reset, so the starting side alternates between hands.
	 */
	public void oyunaBaslayaniDegistir(boolean oyunaBasla) {
		if(oyunaBasla)
			oyunaBaslayan=false;
		else
			oyunaBaslayan=true; 
	}
	
	/* aktif oyuncunun taslarinin kümede kilitlenme durumunu kontrol ediyor */ 
	public boolean isTaslarSikisti()
	{	
		/* oyuncunun hicbir tasi hamle yapabilir durumda degilse taslar bloke demektir */
		if(aktifOyuncu) 
		{
			/* çift sayili tasin yani sari oyuncunun yapabilecegi hamle varmi bakiliyor*/
			for(byte i=0; i<5; i+=2) 
			{
				// This runs before the turn passes, so aktifOyuncu still names the mover. When it
				// is true the yellow pieces 0, 2 and 4 are tested, which is the side that moves
				// next. If that side has no move, the point goes to the mover.
				if(this.isTasHareketEdebilir(i))
				{
					return false;
				}
			}			
		}
		else
		{
			for(byte i=1; i<6; i+=2) 
			{
				if(this.isTasHareketEdebilir(i))
				{
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * True if the corner holding this piece has an empty neighbour (value 7). A piece still at
	 * corner 9 matches no case and gives false.
	 */
	public boolean isTasHareketEdebilir(byte tas)
	{
		/* 
		 * tasin bulundugu kösenin komsu koselerinden biri bos ise tas hareket edebilir
		 */
				
		if(oyunTahtasi.getTasinBulunduguKose(tas)==0&&(oyunTahtasi.getKose(1)==7||oyunTahtasi.getKose(3)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==1&&(oyunTahtasi.getKose(0)==7||
		 oyunTahtasi.getKose(2)==7||oyunTahtasi.getKose(4)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==2&&(oyunTahtasi.getKose(1)==7||oyunTahtasi.getKose(5)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==3&&(oyunTahtasi.getKose(0)==7||oyunTahtasi.getKose(4)==7||
		oyunTahtasi.getKose(6)==7)||
			
		 oyunTahtasi.getTasinBulunduguKose(tas)==4&&(oyunTahtasi.getKose(1)==7||oyunTahtasi.getKose(3)==7||
		oyunTahtasi.getKose(5)==7||oyunTahtasi.getKose(7)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==5&&(oyunTahtasi.getKose(2)==7||oyunTahtasi.getKose(4)==7||
	    oyunTahtasi.getKose(8)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==6&&(oyunTahtasi.getKose(3)==7||oyunTahtasi.getKose(7)==7)||
				
		 oyunTahtasi.getTasinBulunduguKose(tas)==7&&(oyunTahtasi.getKose(6)==7||
		oyunTahtasi.getKose(4)==7||oyunTahtasi.getKose(8)==7)||
		
		 oyunTahtasi.getTasinBulunduguKose(tas)==8&&(oyunTahtasi.getKose(5)==7||
		oyunTahtasi.getKose(7)==7)) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}	
	
	public boolean isUcluyuYapan() {
		return ucluyuYapan;
	}

	public void setUcluyuYapan(boolean ucluyuYapan) {
		this.ucluyuYapan = ucluyuYapan;
	}

	public boolean isTitresimAcik() {
		return titresimAcik;
	}

	public void setTitresimAcik(boolean titresimAcik) {
		this.titresimAcik = titresimAcik;
	}

	public boolean isSeslerAcik() {
		return seslerAcik;
	}

	public void setSeslerAcik(boolean seslerAcik) {
		this.seslerAcik = seslerAcik;
	}

	public boolean isBilgiMesajlariAcik() {
		return bilgiMesajlariAcik;
	}

	public void setBilgiMesajlariAcik(boolean bilgiMesajlariAcik) {
		this.bilgiMesajlariAcik = bilgiMesajlariAcik;
	}

	public boolean isOyunBitti() {
		return oyunBitti;
	}

	public void setOyunBitti(boolean oyunBitti) {
		this.oyunBitti = oyunBitti;
	}
	
	/*---------- Calistiricak methods Burada bas ------------*/
	
	public void titret(long sure)
	{
		try
		{
			if(this.isTitresimAcik()) //titresim açik ise
			{			
				/* belirtilen sure kadar titret */
				this.vibe.vibrate(sure); 
			}
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	public void sesiCal(int sesDegeri)
	{
		try
		{
			/* sesler ekran seceneklerine göre açiksa istenen ses calinir */
			if(this.isSeslerAcik())
			{
				// mSoundManager exists only if sounds were on when the view was constructed.
				mSoundManager.playSound(sesDegeri);
			}
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}
	}
	
	
	public void oyunBittiIslemleriniYap(boolean durum)
	{
		try
		{
			/* oyun bitti olarak isaretleniyor */
			this.setOyunBitti(true);
			sesiCal(2);
			titret(1300);
			mesaj.oyunBittiMesajiniGoster(durum);
		}
		catch (Exception ex) 
		{
			Log.d(TAG, ex.toString());
		}		
	}
	/*---------- Calistiricak methods Burada son ------------*/

}
