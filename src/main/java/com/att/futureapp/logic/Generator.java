/*
 * Predicts a person's future life events from their age, sex and relationship status. One
 * EventsHappened state is built from the arguments and then passed through a fixed sequence of
 * event objects. Each getEventDate call receives the current state and returns a TimeResult whose
 * state replaces it, so every later event sees what earlier ones recorded. An event joins the
 * result only when its TimeResult carries a non-null date. Some events run only inside the branch
 * of an earlier event that happened, and the collected list is finally sorted by the events'
 * natural ordering.
 */
package com.att.futureapp.logic;

import com.att.futureapp.events.ArrestedByCopsEvent;
import com.att.futureapp.events.BeInTVBecauseOfStuckInSubwayEvent;
import com.att.futureapp.events.BrasOfGirlfriendFitEvent;
import com.att.futureapp.events.BusinessNoMoneyEvent;
import com.att.futureapp.events.CastingShowEvent;
import com.att.futureapp.events.DeathEvent;
import com.att.futureapp.events.DivorceEvent;
import com.att.futureapp.events.DontWinDanceContestEvent;
import com.att.futureapp.events.EngageEvent;
import com.att.futureapp.events.ExtremelyFatEvent;
import com.att.futureapp.events.FindPartnerEvent;
import com.att.futureapp.events.GameShowEvent;
import com.att.futureapp.events.GetAChildEvent;
import com.att.futureapp.events.GetAPetEvent;
import com.att.futureapp.events.GetChildWhileCheatEvent;
import com.att.futureapp.events.GetFiredEvent;
import com.att.futureapp.events.GoToHollywoodEvent;
import com.att.futureapp.events.GotANewJobEvent;
import com.att.futureapp.events.HappyEvent;
import com.att.futureapp.events.HollywoodSendsYouHomeEvent;
import com.att.futureapp.events.HollywoodStarEvent;
import com.att.futureapp.events.HomeDestroyedByEarthquakeEvent;
import com.att.futureapp.events.KOEvent;
import com.att.futureapp.events.LawSuiteEvent;
import com.att.futureapp.events.LoseAllHairEvent;
import com.att.futureapp.events.LoseAllMoneyInCasinoEvent;
import com.att.futureapp.events.LostLegAtSurfingEvent;
import com.att.futureapp.events.LotteryWinEvent;
import com.att.futureapp.events.LoveLetterEvent;
import com.att.futureapp.events.MarriageEvent;
import com.att.futureapp.events.MeetACelebrityEvent;
import com.att.futureapp.events.MountEverestEvent;
import com.att.futureapp.events.MoveEvent;
import com.att.futureapp.events.NearlyDiedPoisonedFishEvent;
import com.att.futureapp.events.NewFriendsEvent;
import com.att.futureapp.events.OwnBusinessEvent;
import com.att.futureapp.events.PetDiedEvent;
import com.att.futureapp.events.PlasticSurgeryFailEvent;
import com.att.futureapp.events.SeparationEvent;
import com.att.futureapp.events.SomeOneSentFlowersEvent;
import com.att.futureapp.events.SomeoneLovesYouEvent;
import com.att.futureapp.events.SpringbreakEvent;
import com.att.futureapp.events.SpringbreakNakedDanceEvent;
import com.att.futureapp.events.StuckInSubwayEvent;
import com.att.futureapp.events.SurviveHeartAttackEvent;
import com.att.futureapp.events.TattooAfterDrunkNightEvent;
import com.att.futureapp.events.TeamDescentEvent;
import com.att.futureapp.events.TravelTheWorldEvent;
import com.att.futureapp.events.TurnGayEvent;
import com.att.futureapp.events.WinACarEvent;
import com.att.futureapp.events.YouAreAdoptedEvent;
import com.att.futureapp.objects.BaseEvent;
import com.att.futureapp.objects.EventsHappened;
import com.att.futureapp.objects.TimeResult;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Holds only the static generate method; each call builds its own state and list, so separate
 * calls share nothing.
 */
public class Generator {

	/**
	 * Generates the sorted list of events that happen
	 * for a person
	 * @param ageParam age in years
	 * @param male whether the person is male
	 * @param havePartner has partner
	 * @param engaged is engaged
	 * @param married is married
	 * @return the list of events
	 */
	public static List<BaseEvent> generate(int ageParam, boolean male, boolean havePartner, boolean engaged, boolean married) {
		// Collects only the events that happen. It starts empty, so if no event yields a date the
		// method returns an empty list.
		List<BaseEvent> list = new LinkedList<BaseEvent>();
		// The shared state every event reads. It is filled from the arguments before the first
		// event is evaluated, because death and all later events receive it.
		EventsHappened eh = new EventsHappened();
		// Stamps the current time in milliseconds as the state's actual date, so each call to
		// generate starts from the moment it is made.
		eh.setActualDate(System.currentTimeMillis());
		eh.setMale(male);
		eh.setPartner(havePartner);
		// The partner time is set only when a partner already exists; without a partner it stays
		// at whatever EventsHappened holds by default.
		if (havePartner) {
			eh.setTimePartner(1L);
		}
		eh.setEngaged(engaged);
		eh.setMarried(married);
		eh.setAge(ageParam);
		
		// Reused for every event's result. It is reassigned before each read, so no value from a
		// previous event leaks into the next null check.
		TimeResult tr;
		// death
		DeathEvent de = new DeathEvent();
		// Death is evaluated first, so every event after it receives the state as returned by
		// DeathEvent.
		tr = de.getEventDate(eh);
		// Always continue with the state the event returned rather than the one passed in;
		// skipping this reassignment would hide whatever that event recorded from every event that
		// follows.
		eh = tr.getEventsHappened();
		// A null date means the event does not happen for this person. The event is left out of
		// the list, but its returned state is still kept.
		if (tr.getDate() != null) {
			list.add(de);
		}
		// find partner
		FindPartnerEvent fpe = new FindPartnerEvent();
		tr = fpe.getEventDate(eh);
		eh = tr.getEventsHappened();
		// Separation and a child in this branch are tried only when a partner was found here; if
		// FindPartnerEvent yields no date, both are skipped entirely.
		if (tr.getDate() != null) {
			list.add(fpe);
			// separation without engagement
			SeparationEvent se = new SeparationEvent(null);
			tr = se.getEventDate(eh);
			eh = tr.getEventsHappened();
			if (tr.getDate() != null) {
				list.add(se);
			}
			// get a child
			GetAChildEvent gace = new GetAChildEvent(null);
			tr = gace.getEventDate(eh);
			eh = tr.getEventsHappened();
			if (tr.getDate() != null) {
				list.add(gace);
			}
		}
		// engage
		EngageEvent ee = new EngageEvent();
		tr = ee.getEventDate(eh);
		eh = tr.getEventsHappened();
		// Separation with engagement and a further child are tried only when an engagement
		// happened here.
		if (tr.getDate() != null) {
			list.add(ee);
			// separation with engagement
			SeparationEvent se = new SeparationEvent(500);
			tr = se.getEventDate(eh);
			eh = tr.getEventsHappened();
			if (tr.getDate() != null) {
				list.add(se);
			}
			// get a child
			GetAChildEvent gace = new GetAChildEvent(null);
			tr = gace.getEventDate(eh);
			eh = tr.getEventsHappened();
			if (tr.getDate() != null) {
				list.add(gace);
			}
		}
		// marriage
		MarriageEvent me = new MarriageEvent();
		// Marriage and everything after it run unconditionally. Each receives the state left by
		// the partner and engagement branches above, whether those branches ran or not.
		tr = me.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(me);
		}
		// get a child
		GetAChildEvent gace = new GetAChildEvent(null);
		tr = gace.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gace);
		}
		// divorce
		DivorceEvent divE = new DivorceEvent();
		tr = divE.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(divE);
		}
		// turn gay
		TurnGayEvent tge = new TurnGayEvent();
		tr = tge.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(tge);
		}
		// get a pet
		GetAPetEvent gae = new GetAPetEvent();
		tr = gae.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gae);
		}
		// pet died
		PetDiedEvent pde = new PetDiedEvent();
		tr = pde.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(pde);
		}
		// home destroyed by earthquake
		HomeDestroyedByEarthquakeEvent hdbyeqe = new HomeDestroyedByEarthquakeEvent();
		tr = hdbyeqe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(hdbyeqe);
		}
		// win the lottery
		LotteryWinEvent lwe = new LotteryWinEvent();
		tr = lwe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(lwe);
		}
		// Lose all money in casino
		LoseAllMoneyInCasinoEvent lamice = new LoseAllMoneyInCasinoEvent();
		tr = lamice.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(lamice);
		}
		// Win a new car
		WinACarEvent wiace= new WinACarEvent();
		tr = wiace.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(wiace);
		}
		// Get fired
		GetFiredEvent gfe= new GetFiredEvent();
		tr = gfe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gfe);
		}
		// Got a new job
		GotANewJobEvent ganje= new GotANewJobEvent();
		tr = ganje.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(ganje);
		}
		// survive a heart attack
		SurviveHeartAttackEvent shae= new SurviveHeartAttackEvent();
		tr = shae.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(shae);
		}
		// lose a leg at surfing
		LostLegAtSurfingEvent llase= new LostLegAtSurfingEvent();
		tr = llase.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(llase);
		}
		// don't win dance contest
		DontWinDanceContestEvent dwdce= new DontWinDanceContestEvent();
		tr = dwdce.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(dwdce);
		}
		// nearly died from poisoned fish
		NearlyDiedPoisonedFishEvent ndpfe= new NearlyDiedPoisonedFishEvent();
		tr = ndpfe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(ndpfe);
		}
		
		// extremely fat
		ExtremelyFatEvent efe= new ExtremelyFatEvent();
		tr = efe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(efe);
		}
		
		// stuck in subway
		StuckInSubwayEvent sise= new StuckInSubwayEvent();
		tr = sise.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(sise);
		}
		
		// be in TV because of stuck in subway
		BeInTVBecauseOfStuckInSubwayEvent beitb= new BeInTVBecauseOfStuckInSubwayEvent();
		// Runs right after StuckInSubwayEvent and receives the state that event returned, so the
		// two must stay in this order.
		tr = beitb.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(beitb);
		}
		// lose all hair
		LoseAllHairEvent lahe= new LoseAllHairEvent();
		tr = lahe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(lahe);
		}		
		// travel the world
		TravelTheWorldEvent ttwe= new TravelTheWorldEvent();
		tr = ttwe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(ttwe);
		}		
		// move
		MoveEvent movee= new MoveEvent();
		tr = movee.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(movee);
		}		
		// arrested by cops
		ArrestedByCopsEvent abce= new ArrestedByCopsEvent();
		tr = abce.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(abce);
		}		
		// arrested by cops
		ArrestedByCopsEvent abce1= new ArrestedByCopsEvent();
		tr = abce1.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(abce1);
		}		
		// arrested by cops
		ArrestedByCopsEvent abce2= new ArrestedByCopsEvent();
		tr = abce2.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(abce2);
		}		
		// team descent
		TeamDescentEvent tde= new TeamDescentEvent();
		tr = tde.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(tde);
		}		
		// participate at a casting show
		CastingShowEvent cse= new CastingShowEvent();
		tr = cse.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(cse);
		}		
		// own business
		OwnBusinessEvent obe= new OwnBusinessEvent();
		tr = obe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(obe);
		}		
		// out of money in business
		BusinessNoMoneyEvent bnm= new BusinessNoMoneyEvent();
		// Runs after OwnBusinessEvent and sees the state it returned.
		tr = bnm.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(bnm);
		}		
		// springbreak 
		SpringbreakEvent sbe= new SpringbreakEvent();
		tr = sbe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(sbe);
		}		
		// springbreak naked dance 
		SpringbreakNakedDanceEvent sbnde= new SpringbreakNakedDanceEvent();
		tr = sbnde.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(sbnde);
		}		
		// mount everest
		MountEverestEvent mee= new MountEverestEvent();
		tr = mee.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(mee);
		}		
		// knocked out 
		KOEvent ko= new KOEvent();
		tr = ko.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(ko);
		}		
		// get a child while cheating
		GetChildWhileCheatEvent gcwce= new GetChildWhileCheatEvent();
		tr = gcwce.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gcwce);
		}		
		// law suit
		LawSuiteEvent lse= new LawSuiteEvent();
		tr = lse.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(lse);
		}		
		// you are adopted
		YouAreAdoptedEvent yaae= new YouAreAdoptedEvent();
		tr = yaae.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(yaae);
		}		
		// plastic surgery failed
		PlasticSurgeryFailEvent psfe= new PlasticSurgeryFailEvent();
		tr = psfe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(psfe);
		}		
		// get a tattoo after a drunk night
		TattooAfterDrunkNightEvent tadne= new TattooAfterDrunkNightEvent();
		tr = tadne.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(tadne);
		}		
		// bras of girlfriend fit
		BrasOfGirlfriendFitEvent bogffe= new BrasOfGirlfriendFitEvent();
		tr = bogffe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(bogffe);
		}		
		// go to hollywood
		GoToHollywoodEvent gthe= new GoToHollywoodEvent();
		tr = gthe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gthe);
		}		
		// hollywood sends you home
		HollywoodSendsYouHomeEvent hwsyh= new HollywoodSendsYouHomeEvent();
		// The Hollywood events run in order: going, being sent home, becoming a star. Each one
		// sees the state the previous one returned.
		tr = hwsyh.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(hwsyh);
		}		
		// become a hollywood star
		HollywoodStarEvent hwse= new HollywoodStarEvent();
		tr = hwse.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(hwse);
		}		
		// go to game show
		GameShowEvent gse= new GameShowEvent();
		tr = gse.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(gse);
		}		
		// make new friends
		NewFriendsEvent nfe= new NewFriendsEvent();
		tr = nfe.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(nfe);
		}		
		// meet a celebrity
		MeetACelebrityEvent mace= new MeetACelebrityEvent();
		tr = mace.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(mace);
		}		
		// someone sent you flowers
		SomeOneSentFlowersEvent sose= new SomeOneSentFlowersEvent();
		tr = sose.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(sose);
		}		
		// love letter
		LoveLetterEvent lle= new LoveLetterEvent();
		tr = lle.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(lle);
		}		
		// someone loves you
		SomeoneLovesYouEvent slye= new SomeoneLovesYouEvent();
		tr = slye.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(slye);
		}		
		// happy
		HappyEvent he= new HappyEvent();
		// The last event evaluated, so it receives the state after every other event has run.
		tr = he.getEventDate(eh);
		eh = tr.getEventsHappened();
		if (tr.getDate() != null) {
			list.add(he);
		}		
		
		// Orders the collected events by BaseEvent's natural ordering. Collections.sort is stable,
		// so events that compare equal keep the order in which they were added above.
		Collections.sort(list);
		// The returned list is the mutable LinkedList itself, not a copy.
		return list;
	}

}
