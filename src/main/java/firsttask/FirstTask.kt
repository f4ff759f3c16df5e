package firsttask

/** The first-task dialogs (the reward dialogs DialogFactory.createRewardDialog picks) under the name the pages use. */
typealias FirstTaskFragment = app.ads2.AgreementDialogFragment<*>

/** Posted on the delayed queue when the first task's ad status changed: the shown first-task dialog refreshes. */
class AdsStatusEvent
