/*
 * Parses text grids into int arrays of SIZE_HEIGHT rows by SIZE_WIDTH columns, where '-' becomes 0
 * and any other character 1, and caches them in static arrays. Each text line fills one row
 * counted from the top down, so the first line lands in row 19. getMap and loadMap split a longer
 * file into consecutive 20-line frames. The load methods fetch through the UtilityGettor instance
 * and skip the fetch when the target slot is already filled.
 */
package com.prilatec.game.common;

import com.prilatec.engine.utility.UtilityDesktop;
import com.prilatec.engine.utility.UtilityGettor;
import com.prilatec.game.logic.GlobalData;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ReadData {

	/**
	 * level[index] holds five grids per index, filled from the files index_1.txt to index_5.txt.
	 */
	public static int[][][][] level = new int[10][5][][];
	public static int[][] splash;

	/**
	 * map[index][a] holds frame a of a map file; frames start at 1, so slot 0 stays an all-zero
	 * grid.
	 */
	public static int[][][][] map = new int[10][10][][];
	public static String SPLASH = "splash.txt";

	public static void load(String pathNameFile) {
		// Only the splash file name is handled; any other name is ignored, and the splash grid is
		// fetched once.
		if (pathNameFile.compareTo(SPLASH) == 0) {
			if (splash == null) {
				splash = UtilityGettor.inst().getData(pathNameFile);
			}
		}
	}

	public static int[][] getData(String pathNameFile) {
		// Lines must be at most 10 characters and at most 20 in number, or the array writes go out
		// of bounds; on an IOException the partly filled grid is returned.
		int[][] data = new int[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		try (BufferedReader br = new BufferedReader(new FileReader(pathNameFile))) {
			String sCurrentLine;
			int k = 0;
			while ((sCurrentLine = br.readLine()) != null) {
				for (int i = 0; i < sCurrentLine.length(); i++) {
					if (sCurrentLine.charAt(i) == '-') {
						data[19 - k][i] = 0;
					} else {
						data[19 - k][i] = 1;
					}
				}
				k++;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return data;
	}

	public static void getMap(String pathNameFile, int index) {
		for (int i = 0; i < 10; i++) {
			// Fresh grids replace any earlier frames for this index.
			map[index][i] = new int[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		}
		try (BufferedReader br = new BufferedReader(new FileReader(pathNameFile))) {
			String sCurrentLine;
			int k = 0, a = 1;
			while ((sCurrentLine = br.readLine()) != null) {
				for (int i = 0; i < sCurrentLine.length(); i++) {
					if (sCurrentLine.charAt(i) == '-') {
						map[index][a][19 - k][i] = 0;
					} else {
						map[index][a][19 - k][i] = 1;
					}
				}
				k++;
				if (k == 20) {
					a++;
					k = 0;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public static void loadDataLevel(int index) {
		// Slot 0 serves as the loaded marker for all five grids.
		if (level[index][0] == null) {
			for (int i = 0; i < 5; i++) {
				level[index][i] = UtilityGettor.inst().getData(index + "_" + (i + 1) + ".txt");
			}
		}
	}

	public static void loadDataMap(int index) {
		// Slot 1 is checked because frame filling starts there.
		if (map[index][1] == null) {
			UtilityGettor.inst().getMap("level" + index + ".txt", index);
		}
	}

	public static int[][] loadData(InputStream file) {
		int[][] data = new int[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		// Same parsing as getData, but from a stream decoded as UTF-8.
		try (BufferedReader br = new BufferedReader(new InputStreamReader(file, "UTF-8"))) {
			String sCurrentLine;
			int k = 0;
			while ((sCurrentLine = br.readLine()) != null) {
				for (int i = 0; i < sCurrentLine.length(); i++) {
					if (sCurrentLine.charAt(i) == '-') {
						data[19 - k][i] = 0;
					} else {
						data[19 - k][i] = 1;
					}
				}
				k++;
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return data;
	}

	/**
	 * Stream counterpart of getMap with identical frame splitting.
	 */
	public static void loadMap(InputStream file, int index) {
		for (int i = 0; i < 10; i++) {
			map[index][i] = new int[GlobalData.SIZE_HEIGHT][GlobalData.SIZE_WIDTH];
		}
		try (BufferedReader br = new BufferedReader(new InputStreamReader(file, "UTF-8"))) {
			String sCurrentLine;
			int k = 0, a = 1;
			while ((sCurrentLine = br.readLine()) != null) {
				for (int i = 0; i < sCurrentLine.length(); i++) {
					if (sCurrentLine.charAt(i) == '-') {
						map[index][a][19 - k][i] = 0;
					} else {
						map[index][a][19 - k][i] = 1;
					}
				}
				k++;
				if (k == 20) {
					a++;
					k = 0;
				}
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public static void main(String[] args) {
		// Installs a desktop utility before loading, since loadDataMap goes through
		// UtilityGettor.inst().
		UtilityGettor._instance = new UtilityDesktop();
		loadDataMap(6);
	}
}
