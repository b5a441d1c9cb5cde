// Stand-in for the missing 2D engine (org.a.a.* / com.a.a.*): a plain state-keeping replacement written from the project's call sites; no OpenGL, no audio, no drawing.
package org.a.a.d.f;

/** Text. Its size is an estimate from the font size: half the size per character, one size per line. */
public class a extends org.a.a.d.b_2
{
	protected final org.a.a.f.b.a font;
	protected final org.a.a.i.c alignment;
	protected final int maxLength;
	protected String text;

	public a(float x, float y, org.a.a.f.b.a font, String text, int maxLength)
	{
		this(x, y, font, text, org.a.a.i.c.LEFT, maxLength);
	}

	public a(float x, float y, org.a.a.f.b.a font, String text, org.a.a.i.c alignment, int maxLength)
	{
		super(x, y, 0, 0);
		this.font = font;
		this.alignment = alignment;
		this.maxLength = maxLength;
		a(text);
	}

	/** Set the text. */
	public void a(String text)
	{
		this.text = text == null ? "" : text;
		String[] lines = this.text.split("\n", -1);
		int longest = 0;
		for (String line : lines)
			longest = Math.max(longest, line.length());
		width = longest * font.standInSize() * 0.5f;
		height = lines.length * font.standInSize();
	}

	/** The text. */
	public String a()
	{
		return text;
	}

	@Override
	protected String standInDescribe()
	{
		return super.standInDescribe() + " text \"" + text.replace("\n", "\\n") + "\"";
	}

	@Override
	protected String standInKind()
	{
		return "text";
	}
}
