/*
 * Holds one parsed record of image-related strings (set name, image, ID, path, path text) plus an
 * extracted string and int, each with a plain getter and setter. The strings start as null and the
 * int as zero, so any field the parser never set reads back as null or 0.
 */
package com.lormerex.incredibleindia;

public class ParsedExampleDataSet
{
private String NewDataSet=null;
private String Image=null;
private String ImageID=null;
private String ImagePath=null;
private String ImagePathText=null;
private String extractedString=null;
private int extractedInt=0;

public String getNewDataSet() 
{
	return NewDataSet;
}
public String getImage() {
	return Image;
}
public void setImage(String image) {
	Image = image;
}
public String getImagePath() {
	return ImagePath;
}
public void setImagePath(String imagePath) {
	ImagePath = imagePath;
}
public String getImagePathText() {
	return ImagePathText;
}
public void setImagePathText(String imagePathText) {
	ImagePathText = imagePathText;
}
public int getExtractedInt() {
	return extractedInt;
}
public void setExtractedInt(int extractedInt) {
	this.extractedInt = extractedInt;
}
public void setNewDataSet(String newDataSet) {
	NewDataSet = newDataSet;
}
public String getExtractedString() {
	return extractedString;
}
public void setExtractedString(String extractedString) {
	this.extractedString = extractedString;
}
/**
 * getID and setID read and write the ImageID field; there is no accessor named after ImageID
 * itself.
 */
public String getID() {
	return ImageID;
}
public void setID(String imageID) {
	ImageID = imageID;
}



}
