/*
 * Callback that tells its owner which work spec ids have all their constraints met and which have
 * not.
 */
package app.work.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback
{
	void onAllConstraintsMet(ArrayList workSpecIds);

	void onAllConstraintsNotMet(List<String> workSpecIds);
}
