/*
 * Holds a text label together with the x and y position given.
 */
package imagic.srikrishnamantras;

public class MyPoint 
{
	String text;
	float x;
	float y;

	public MyPoint(String s, float X, float Y) 
	{
		text = s;
		x = X;
		y = Y;
	}
}
